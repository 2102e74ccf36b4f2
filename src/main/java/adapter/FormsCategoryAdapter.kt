package adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.resources.FormsCatagory
import viewmodel.FormsViewModel

/**
 * One row per forms category: the category title followed by its documents. Tapping a document
 * that is a web page opens it in [ActivityWebView]; tapping any other asks [formsViewModel] for its
 * file, which the screen saves when documentFile emits.
 */
class FormsCategoryAdapter(
    private val context: Context,
    private val formsViewModel: FormsViewModel,
) : RecyclerView.Adapter<FormsCategoryAdapter.CategoryHolder>() {

    /** The grouped documents shown, in display order. */
    var categories: List<FormsCatagory> = emptyList()

    /** Row whose root is the vertical container of view_formscatagory_item. */
    class CategoryHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_formscatagory_item, parent, false) as LinearLayout
        return CategoryHolder(root)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val (title, documents) = categories[position]
        val container = holder.container
        // Rows are rebuilt on every bind so a recycled row never shows another category.
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = title
            setTypeface(typeface, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(dp(16), dp(16), dp(16), dp(8))
        })
        documents.forEach { document ->
            container.addView(TextView(context).apply {
                text = document.documentName
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(dp(24), dp(12), dp(16), dp(12))
                isClickable = true
                setOnClickListener {
                    // A web page opens in the app's web screen; any other document is loaded as a file.
                    val url = document.url
                    if (url != null) {
                        context.startActivity(Intent(context, ActivityWebView::class.java).putExtra("URL", url))
                    } else {
                        document.documentId?.let { id -> formsViewModel.loadDocumentFile(id) }
                    }
                }
            })
        }
    }

    private fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()
}
