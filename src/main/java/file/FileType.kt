package file

/**
 * File formats the server hands out. [code] is the server's format flag, the number that
 * openFile/saveFile take (receipt images use 4096 for JPG; 64, 128, 256 and 4096 are shown in-app).
 */
enum class FileType(val code: Int) {
    PDF(1),
    DOC(2),
    DOCX(4),
    XLS(8),
    XLSX(16),
    TXT(32),
    PNG(64),
    GIF(128),
    BMP(256),
    TIF(512),
    TIFF(1024),
    JPEG(2048),
    JPG(4096);
}
