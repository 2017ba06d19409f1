/*
 * Shows a list of strings as RecyclerView rows, with the first character of each row drawn bold
 * and larger. onCreateViewHolder inflates a row and wraps it in ItemHolder, which looks up the
 * text view once. onBindViewHolder then trims the outer margins of the first and last rows and
 * sets the styled text. The row count always follows the current size of the public items list.
 */
package app.charge

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds

class ChargeListAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<String>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemHolder
        val params = holder.tv?.layoutParams as LinearLayout.LayoutParams
        // The checks are exclusive, so in a one-item list only the top margin is set to 0.
        if (position == 0) {
            // 第一条记录的上边距为0
            params.topMargin = 0
        } else if (position == items.size - 1) {
            // 最后一条记录的底边距为0
            params.bottomMargin = 0
        }

        // 第一个字符使用粗体和24号字体
        val ss = SpannableString(items[position])
        // Each item must hold at least one character, because both spans cover index 0 up to 1.
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag makes 24 a size in density-independent pixels.
        ss.setSpan(AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.tv?.text = ss
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv: TextView? = view.findViewById(ViewIds.textView)
    }
}
