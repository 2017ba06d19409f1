/*
 * Binds PhraseBean items to two layouts: type 1 for question rows and type 2 for user rows. Both
 * types show the user's avatar and nickname. Only type 1 also fills a title formatted with the
 * nickname and four blank slots. Each slot shows the question word at its index, and the slot
 * whose index equals the first blank_index entry is hidden, with its icon switched to the filled
 * drawable.
 */
package phrase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.image.ImageLoader;
import app.common.res.Drawables;
import app.common.res.Ids;
import app.common.res.Layouts;
import app.common.res.Strings;

public final class PhraseAdapter extends BaseMultiItemQuickAdapter<PhraseBean, BaseViewHolder> {
    public PhraseAdapter() {
        // No initial data list is passed to the base adapter.
        super(null);
        // The item's view type picks the layout: 1 uses the question layout and 2 uses the user
        // layout.
        addItemType(1, Layouts.item_phrase_question);
        addItemType(2, Layouts.item_phrase_user);
    }

    @Override
    public void convert(BaseViewHolder holder, PhraseBean item) {
        // Any type other than 1 takes the user-row path. getViewOrNull lets a layout lack a view
        // without failing.
        if (holder.getItemViewType() != 1) {
            ImageView ivImg = holder.getViewOrNull(Ids.iv_avatar);
            if (ivImg != null) {
                RoboUserBean user = item.getUser();
                ImageLoader.load(ivImg, user != null ? user.getPic() : null);
            }

            TextView tvTitle = holder.getViewOrNull(Ids.tv_nickname);
            if (tvTitle != null) {
                RoboUserBean user = item.getUser();
                tvTitle.setText(user != null ? user.getNickName() : null);
            }
        } else {
            ImageView ivImg = holder.getViewOrNull(Ids.iv_avatar);
            if (ivImg != null) {
                RoboUserBean user = item.getUser();
                ImageLoader.load(ivImg, user != null ? user.getPic() : null);
            }

            TextView tvTitle = holder.getViewOrNull(Ids.tv_nickname);
            if (tvTitle != null) {
                RoboUserBean user = item.getUser();
                tvTitle.setText(user != null ? user.getNickName() : null);
            }

            // The title resource is used as a format pattern with the nickname as its only
            // argument. A missing user passes null as that argument.
            Context context = holder.itemView.getContext();
            String string = context.getString(Strings.phrase_page_content_title);
            RoboUserBean user = item.getUser();
            // Arrays.copyOf of a one-element array yields the same single-argument array for the
            // varargs call.
            String format = String.format(string, Arrays.copyOf(new Object[]{user != null ? user.getNickName() : null}, 1));
            TextView tvContent = holder.getViewOrNull(Ids.tv_content);
            if (tvContent != null) {
                tvContent.setText(format);
            }


            // Text slots 0 to 3 show question words 0 to 3. For example, with question [a, b, c,
            // d] and blank_index [2], slot 2 is hidden while a, b and d stay visible.
            bindBlankSlot(holder.getViewOrNull(Ids.blank_slot_0), 0, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_slot_1), 1, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_slot_2), 2, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_slot_3), 3, item);


            // The icon views go through the same method. With blank_index [2], icon 2 gets the
            // filled drawable and icons 0, 1 and 3 get the normal one.
            bindBlankSlot(holder.getViewOrNull(Ids.blank_icon_0), 0, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_icon_1), 1, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_icon_2), 2, item);
            bindBlankSlot(holder.getViewOrNull(Ids.blank_icon_3), 3, item);
        }
    }


    /** 在空缺位置隐藏文字，并切换图标样式。 */
    public final void bindBlankSlot(View view, int index, PhraseBean item) {
        // Only the first blank_index entry is read. A null or empty list means no slot is treated
        // as blank.
        if (view instanceof TextView) {
            List<String> question;
            ((TextView) view).setText((question = item.getQuestion()) == null ? null : CollectionsKt.getOrNull(question, index));
            // 8 and 0 are View.GONE and View.VISIBLE. getOrNull returns null past the list end, so
            // a question shorter than four words leaves the extra slots without text.
            List<Integer> blank_index;
            Integer blank;
            ((TextView) view).setVisibility((blank_index = item.getBlank_index()) != null && (blank = CollectionsKt.getOrNull(blank_index, 0)) != null && blank == index ? 8 : 0);
        } else if (view instanceof ImageView) {
            List<Integer> blank_index;
            Integer blank;
            ((ImageView) view).setImageResource((blank_index = item.getBlank_index()) != null && (blank = CollectionsKt.getOrNull(blank_index, 0)) != null && blank == index ? Drawables.ic_blank_filled : Drawables.ic_blank_normal);
        }
    }
}
