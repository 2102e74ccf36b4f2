/*
 * Carries one receipt image upload as a mutable bean: a numeric format code, a file name, the
 * Base64 text and a long size. Equality and hashing cover all four fields, including the full
 * Base64 string.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request form of a receipt image upload: the file format code, the file name, the Base64 image
 * content and its length.
 */
public final class ApiReceiptParams {
	/**
	 * The primitive int and long fields are 0 when the no-argument constructor is used.
	 */
	private int fileFormat;
	private String fileName;
	private String base64;
	private long size;

	public ApiReceiptParams() {
	}

	public ApiReceiptParams(int fileFormat, String fileName, String base64, long size) {
		this.fileFormat = fileFormat;
		this.fileName = fileName;
		this.base64 = base64;
		this.size = size;
	}

	public int getFileFormat() {
		return fileFormat;
	}

	public void setFileFormat(int fileFormat) {
		this.fileFormat = fileFormat;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getBase64() {
		return base64;
	}

	public void setBase64(String base64) {
		this.base64 = base64;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiReceiptParams)) {
			return false;
		}
		ApiReceiptParams that = (ApiReceiptParams) other;
		// Primitives are compared with == and strings with Objects.equals. When the other fields
		// match, comparing the Base64 field can walk the whole image text.
		return fileFormat == that.fileFormat
				&& Objects.equals(fileName, that.fileName)
				&& Objects.equals(base64, that.base64)
				&& size == that.size;
	}

	@Override
	public int hashCode() {
		return Objects.hash(fileFormat, fileName, base64, size);
	}

	@Override
	public String toString() {
		return "ApiReceiptParams(" + "fileFormat=" + fileFormat + ", " + "fileName=" + fileName + ", " + "base64=" + base64 + ", " + "size=" + size + ")";
	}
}
