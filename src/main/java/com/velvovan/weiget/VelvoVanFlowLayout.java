/*
 * ViewGroup that lays children out left to right, wraps them into rows, and builds a single-choice
 * set of text tags from a list of strings. onMeasure adds up row widths and heights, stopping at
 * the first wrap when maxLine is 1, and onLayout places children row by row. addItemViews inflates
 * one tag per string and enables only tags found inside some entry of a second list. It also wires
 * taps that toggle selectItem and report it to the listener. itemViews holds each tag's TextView
 * in child order, which chooseItemStytle and resetItemStyles rely on.
 */
package com.velvovan.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class VelvoVanFlowLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int lineCount = 0;
    /**
     * 0 leaves rows uncapped; only the value 1 changes onMeasure, and reset sets it back to 0.
     */
    private int maxLine = 0;
    /**
     * Idle and selected looks for tags, read from resources during construction; normalTextColor
     * uses the same color resource that addItemViews uses for enabled tags.
     */
    private int normalTextColor = getResources().getColor(R.color.text_color_1);
    private Drawable normalBackground = getResources().getDrawable(R.drawable.type_item_text_nor);
    private int selectedTextColor = getResources().getColor(R.color.text_color_5);
    private Drawable selectedBackground = getResources().getDrawable(R.drawable.type_item_text_pro);

    private boolean singleLine;
    private LayoutInflater inflater;
    private TextView selectedView;
    private View itemView;

    /**
     * Text of the selected tag, or the empty string when none is selected. It survives
     * addItemViews, so a rebuilt list highlights the same text again.
     */
    private String selectItem = "";
    /**
     * Parallel to the children: entry i is the TextView inside child i, and each addItemViews
     * rebuilds it.
     */
    private List<TextView> itemViews;
    /**
     * Must be set before any tag is tapped, since the tap handlers call it without a null check.
     */
    private OnTypeItemClickListener typeItemClickListener;
    private  Context context;

    public interface OnTypeItemClickListener {
        void onTypeItemClick(String content);
    }

    public VelvoVanFlowLayout(Context context) {
      this(context,null);
    }

    public VelvoVanFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelvoVanFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)},this,changeQuickRedirect,false,6000,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int count = getChildCount();
            int lineWidth = 0; // 每行的宽度
            int lineHeight = 0; // 每行的高度
            int width = 0; // 最后flowlayout的宽度
            int height = 0; // 最后flowlayout的高度
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // 测量子view
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                // Strict comparison against the content width, so a row that would exactly fill it
                // wraps. Example: width 320 with padding 10 and 10 leaves 300. Children 100 wide
                // give 100 and then 200 on the first row, but 300 < 300 fails, so the third child
                // starts row two.
                if (lineWidth + childWidth < widthSize - getPaddingLeft() - getPaddingRight()) {
                    // 在同一行，并不超过总行宽
                    lineWidth = lineWidth + childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                } else {
                    LogUtils.logDebug("flow_layout", lineWidth + childWidth + " - " + (widthSize - getPaddingLeft() - getPaddingRight()));
                    lineCount++;

                    // With maxLine 1, measuring ends at the first wrap and children after it are
                    // not measured. Width is the widest row so far, and height is the wrapping
                    // child's height plus vertical padding, unless the height mode is EXACTLY.
                    if (maxLine == 1) {
                        width = Math.max(width, lineWidth);
                        if (widthMode != MeasureSpec.EXACTLY) {
                            width += getPaddingLeft() + getPaddingRight();
                        }
                        height = childHeight + getPaddingTop() + getPaddingBottom();
                        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height;
                        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, height);
                        return;
                    }
                    // Close the finished row: widen the result if needed, add its height, and
                    // start a new row with the current child.
                    width = Math.max(width, lineWidth);
                    lineWidth = childWidth;
                    height += lineHeight;
                    lineHeight = childHeight;
                }
                // The last child also closes its row, since no further wrap will add it. With no
                // children the loop does not run, and only padding is measured.
                if (i == count - 1) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
            }
            // EXACTLY modes keep the parent's size; otherwise the content size plus padding is
            // reported.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                    (heightMode == MeasureSpec.EXACTLY) ? heightSize : height + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if(!PatchProxy.proxy(new Object[]{new Byte((byte)(changed?1:0)),new Integer(l),new Integer(t),new Integer(r),new Integer(b)},this,changeQuickRedirect,false,6001,new Class[]{Boolean.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported) {
            int width = getWidth(); // 容器flowlayout宽的大小，以下‘宽’指flowlayout的宽
            int startX = 0; // 当前行下一个子view的x坐标
            int lineHeight = 0;
            int lineStartY = 0; // 当前行的y坐标
            int nextLineStartY = getPaddingTop(); // 下一行的y坐标
            int paddingLeft = getPaddingLeft();
            int childCount = getChildCount();
            for (int j = 0; j < childCount; j++) {
                View childView = getChildAt(j);
                // GONE children take no space and do not affect rows.
                if (childView.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
                int currentViewWidth = childView.getMeasuredWidth(); // 当前view的宽度
                int currentViewHeight = childView.getMeasuredHeight(); // 当前view的高度
                // The first child always takes the new-row branch, which starts row one at the top
                // padding. Later children stay on the row while their margin box still ends at or
                // before width minus right padding. Example: with width 320, padding 10 and
                // children 100 wide with no margins, the first three go at x 10, 110 and 210, and
                // the fourth wraps because 310 + 100 > 310.
                if (j != 0 && layoutParams.leftMargin + currentViewWidth + layoutParams.rightMargin + startX
                        <= width - getPaddingRight()) {
                    // 放在当前行
                    int childViewStartX = layoutParams.leftMargin + startX;
                    int childViewStartY = layoutParams.topMargin + lineStartY;
                    childView.layout(childViewStartX, childViewStartY,
                            childViewStartX + currentViewWidth, childViewStartY + currentViewHeight);
                    startX += layoutParams.leftMargin + currentViewWidth + layoutParams.rightMargin;
                    // A taller child pushes the next row down, as onMeasure counts the row's tallest
                    // child.
                    lineHeight = Math.max(lineHeight, layoutParams.topMargin + currentViewHeight + layoutParams.bottomMargin);
                    nextLineStartY = lineStartY + lineHeight;
                } else {
                    // 换行，行高先取本行第一个子view的高度，本行更高的子view会加高它
                    int childViewStartX = getPaddingLeft() + layoutParams.leftMargin;
                    int childViewStartY = layoutParams.topMargin + nextLineStartY;
                    childView.layout(childViewStartX, childViewStartY,
                            childViewStartX + currentViewWidth, childViewStartY + currentViewHeight);
                    // startX includes the left padding here, so later children on the row are
                    // placed at absolute x positions.
                    startX = layoutParams.leftMargin + paddingLeft + currentViewWidth + layoutParams.rightMargin;
                    lineHeight = layoutParams.topMargin + currentViewHeight + layoutParams.bottomMargin;
                    lineStartY = nextLineStartY;
                    nextLineStartY = nextLineStartY + lineHeight;
                }
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{attrs},this,changeQuickRedirect,false,6002,new Class[]{AttributeSet.class},LayoutParams.class);if(patchProxyResult.isSupported){return (LayoutParams)patchProxyResult.result;}
        // Children inflated with this view as root get MarginLayoutParams from here, which
        // onMeasure and onLayout cast their params to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Takes effect at the next measure, since it does not request a layout itself.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    /**
     * Clears the cap and line count and removes children, but keeps selectItem and itemViews.
     */
    public void reset() {
        if(!PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,6003,new Class[0],Void.TYPE).isSupported) {
            lineCount = 0;
            maxLine = 0;
            removeAllViews();
        }
    }

    public void addItemViews(List<String> typeList, List<String> spanList){
        if(!PatchProxy.proxy(new Object[]{typeList, spanList},this,changeQuickRedirect,false,6004,new Class[]{List.class,List.class},Void.TYPE).isSupported) {
            // Children and itemViews are rebuilt together so their indexes stay aligned.
            removeAllViews();
            itemViews = new ArrayList<>();
            for (int index = 0; index < typeList.size(); index++) {
                // Inflated with this view as parent but not attached, so the tag gets margin
                // params from generateLayoutParams before addView below.
                View typeItemView = LayoutInflater.from(context).inflate(R.layout.type_text_item, this, false);
                TextView contentView = (TextView) typeItemView.findViewById(R.id.tv_content);
                contentView.setText(typeList.get(index));
                itemViews.add(contentView);
                // Copy of the loop index for the tap handler, which needs an effectively final
                // value.
                int finalIndex = index;
                // Both branches apply the same rule: a tag is enabled when some spanList entry
                // contains its text as a substring, and the scan stops at the first match.
                // Example: typeList L, XL with spanList "Red,XL" enables both tags, since "L" is
                // also inside "Red,XL". Entries checked before a match grey the tag. With an empty
                // spanList the loop does not run, so the tag keeps its layout's color and gets no
                // handler.
                if (TextUtils.isEmpty(selectItem)) {
                    for (String s : spanList) {
                        if (s.contains(typeList.get(index))) {
                            contentView.setTextColor(context.getResources().getColor(R.color.text_color_1));
                            typeItemView.setClickable(true);
                            // Tapping the selected tag clears all highlights and sets selectItem
                            // to empty, while tapping another tag highlights only that one. Either
                            // way the listener receives the new selectItem, so an empty string
                            // means deselected.
                            typeItemView.setOnClickListener(v -> {
                                if (typeList.get(finalIndex).equals(selectItem)) {
                                    resetItemStyles();
                                    selectItem = "";
                                } else {
                                    chooseItemStytle(finalIndex);
                                    selectItem = typeList.get(finalIndex);
                                }
                                typeItemClickListener.onTypeItemClick(selectItem);
                            });
                            break;
                        } else {
                            contentView.setTextColor(context.getResources().getColor(R.color.color_B4B4B4));
                            typeItemView.setClickable(false);
                        }
                    }
                } else {
                    for (String s : spanList) {
                        if (s.contains("蓝色")) {
                            LogUtils.logNotice("lanlna", "isd");
                        }
                        if (s.contains(typeList.get(index))) {
                            if (s.contains("蓝色")) {
                                LogUtils.logNotice("lanlna--------", "isd");
                            }
                            contentView.setTextColor(normalTextColor);
                            typeItemView.setClickable(false);
                            typeItemView.setClickable( true);
                            typeItemView.setOnClickListener(v -> {
                                if (typeList.get(finalIndex).equals(selectItem)) {
                                    resetItemStyles();
                                    selectItem = "";
                                } else {
                                    chooseItemStytle(finalIndex);
                                    selectItem = typeList.get(finalIndex);
                                }
                                typeItemClickListener.onTypeItemClick(selectItem);
                            });
                            break;
                        } else {
                            LogUtils.logNotice("lanlna", typeList.get(index));
                            contentView.setTextColor(context.getResources().getColor(R.color.color_B4B4B4));
                            typeItemView.setClickable(false);
                        }
                    }
                }
                // Reapplies the highlight for the kept selection after the enable rules, even to a
                // tag that was greyed.
                if (typeList.get(index).equals(selectItem)) {
                    contentView.setBackground(selectedBackground);
                    contentView.setTextColor(selectedTextColor);
                }
                addView(typeItemView);
            }
        }
    }

    /**
     * Returns the empty string when nothing is selected.
     */
    public String getSelectItem() {
        return selectItem;
    }

    public void setTypeItemClickListener(OnTypeItemClickListener typeItemClickListener) {
        this.typeItemClickListener = typeItemClickListener;
    }

    /**
     * Clears every highlight first so only one tag shows as selected; index must be a valid
     * position in itemViews.
     */
    public void chooseItemStytle(int index) {
        if(!PatchProxy.proxy(new Object[]{new Integer(index)},this,changeQuickRedirect,false,6005,new Class[]{Integer.TYPE},Void.TYPE).isSupported) {
            resetItemStyles();
            TextView itemTextView = itemViews.get(index);
            itemTextView.setBackground(selectedBackground);
            itemTextView.setTextColor(selectedTextColor);
        }
    }

    /**
     * Loops over getChildCount but indexes itemViews, so there must be one entry per child, as
     * addItemViews builds them. Items that addItemViews made unclickable stay greyed.
     */
    private void resetItemStyles() {
        if(!PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,6006,new Class[0],Void.TYPE).isSupported) {
            for (int index = 0; index < getChildCount(); index++) {
                TextView itemTextView = itemViews.get(index);
                itemTextView.setBackground(normalBackground);
                itemTextView.setTextColor(getChildAt(index).isClickable() ? normalTextColor : context.getResources().getColor(R.color.color_B4B4B4));
            }
        }
    }
}
