package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * 属性：水平分割间距和垂直分割间距
     */
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * 头部项数量，计算位置时从中减去
     */
    public final int headerCount;
    /**
     * 为true时最后一项不留底部间距
     */
    public boolean includeEdge;

    /**
     * 分割线画笔，为null时不绘制
     */
    public Paint dividerPaint;

    public GridDividerDecoration(int horizontalSpacing, int verticalSpacing, int headerCount, boolean includeEdge) {
        this.headerCount=headerCount;
        this.includeEdge=includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArgChecker.checkParameterNotNull(outRect, StringDecryptor.decrypt(""));
        ArgChecker.checkParameterNotNull(view, StringDecryptor.decrypt(""));
        ArgChecker.checkParameterNotNull(parent, StringDecryptor.decrypt(""));
        ArgChecker.checkParameterNotNull(state, StringDecryptor.decrypt(""));
        super.getItemOffsets(outRect,view,parent,state);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        int position = ((RecyclerView.LayoutParams)layoutParams).getViewLayoutPosition();
        if (position == this.headerCount -1) return; //该位置的项不设置间距

        position-=this.headerCount;
        int spanCount = getSpanCount(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        ArgChecker.checkNotNull(adapter);

        int itemCount = adapter.getItemCount();
        isLastInSpan(parent, position, spanCount, itemCount);
        int extraRight = (horizontalSpacing * (spanCount - 1)) / spanCount;
        int extraLeft = position % spanCount * (horizontalSpacing - extraRight);
        outRect.set(extraLeft, 0, extraRight - extraLeft, (includeEdge && --itemCount == position)? 0 : verticalSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        ArgChecker.checkParameterNotNull(c, StringDecryptor.decrypt(""));
        ArgChecker.checkParameterNotNull(parent, StringDecryptor.decrypt(""));
        ArgChecker.checkParameterNotNull(state, StringDecryptor.decrypt(""));
        super.onDraw(c,parent,state);
        //绘制分割线
        drawDividers(c,parent);
    }

    public final int getSpanCount(RecyclerView parent){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            return ((GridLayoutManager)layoutManager).getSpanCount();
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            return ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }
        return -1;
    }

    public final void drawDividers(Canvas canvas, RecyclerView parent) {
        int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View view = parent.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            RecyclerView.LayoutParams layoutParamsNew = (RecyclerView.LayoutParams) layoutParams;
            int spanCount = getSpanCount(parent);
            boolean linearBottom = isLastInSpan(parent, i, spanCount, childCount);
            //计算子项下方的垂直分割间距
            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getBottom()+layoutParamsNew.bottomMargin;
            int bottom = top + verticalSpacing;
            if(linearBottom){
                bottom=top;
            }
            if(dividerPaint!=null){//描绘
                canvas.drawRect(left,top,right,bottom,dividerPaint);
            }

            //计算子项右侧的水平分割间距
            top=view.getTop();
            bottom=view.getBottom()+verticalSpacing;
            left=view.getRight()+layoutParamsNew.rightMargin;
            right=left+horizontalSpacing;
            if(linearBottom){
                bottom=view.getBottom();
            }
            if(dividerPaint!=null){
                canvas.drawRect(left,top,right,bottom,dividerPaint);
            }
        }
    }

    public final boolean getIncludeEdge() {
        return includeEdge;
    }

    public final boolean isLastInSpan(RecyclerView parent, int pos, int spanCount, int childCount) {
        int counter=includeEdge?childCount-1:childCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (includeEdge && pos == (childCount - 1)) {
                return true;
            } else {
                int nr = counter % spanCount;
                int rowCount = counter / spanCount;
                return (nr != 0 ? rowCount + 1 : rowCount) == (pos / spanCount + 1);
            }
        }
        else if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return false;
        } else {
            if (((StaggeredGridLayoutManager)layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                int row = childCount % spanCount;
                return pos >= childCount;
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
    }
}
