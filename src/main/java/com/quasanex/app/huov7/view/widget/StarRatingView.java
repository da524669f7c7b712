/*
 * Shows five star ImageViews in a horizontal row and maps a 0–10 score onto them, two points per
 * full star. setRate switches each star between the full and empty drawables. For touch-enabled
 * views it also reports the score to a listener once a touch is released. With touch rating on,
 * onTouchEvent turns each touch x into an even score through getRateAt. getRateAt compares x
 * against per-star start offsets that the constructor computes once from the star size and
 * spacing.
 */
package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;

import java.util.ArrayList;
import java.util.List;

public class StarRatingView extends LinearLayout {
    private Drawable fullStar, halfStar, emptyStar;
    private boolean touchRating;
    private List<ImageView> starViews;
    private OnRateChangeListener rateChangeListener;
    /**
     * True only while the latest touch event handled in touch mode was ACTION_UP. It keeps that
     * value until the next touch, so a setRate call made after a release also reaches the
     * listener.
     */
    private boolean released;//是否touch releas
    private float starSize;
    private float starSpacing;
    /**
     * Even index 2k holds the x offset where star k begins. With starSize 40 and starSpacing 10,
     * star 2 begins at 2*40+2*10 = 100. getRateAt reads only the even entries from index 2 upward.
     */
    private float[] starThresholds = new float[11];//计算等级的临界点
    private int basePaddingLeft;//左内边距，用于把触摸的x换算成星星区域内的位置

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        fullStar = typedArray.getDrawable(R.styleable.StarRatingView_srv_fullStar);
        halfStar = typedArray.getDrawable(R.styleable.StarRatingView_srv_halfStar);
        emptyStar = typedArray.getDrawable(R.styleable.StarRatingView_srv_emptyStar);
        touchRating = typedArray.getBoolean(R.styleable.StarRatingView_srv_touchRating, false);
        // srv_fullStar has to be set, because its intrinsic width is the fallback star size and a
        // missing drawable fails here.
        starSize = typedArray.getDimension(R.styleable.StarRatingView_srv_starSize, fullStar.getIntrinsicWidth());
        starSpacing = typedArray.getDimension(R.styleable.StarRatingView_srv_starSpacing, 10);

        basePaddingLeft = getPaddingLeft();

        starViews = new ArrayList<>();
        for (int i = 0; i < 5; i++) {//默认添加5颗星星
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i != 0 && i != 4) {
                // The int cast happens before halving, so a spacing of 15.6 gives 7 on each side.
                // Inner stars get half the spacing on both sides, so neighbours sit one full
                // spacing apart, which matches the offsets stored below.
                params.setMargins((int) starSpacing / 2, 0, (int) starSpacing / 2, 0);
                starThresholds[i * 2] = i * starSize + i * starSpacing;
                starThresholds[i * 2 + 1] = starThresholds[i * 2] + starSize / 4;
            }
            if (i == 0) {
                params.setMargins(0, 0, (int) starSpacing / 2, 0);
                starThresholds[0] = 0;
                starThresholds[1] = starSize / 4;
            }
            if (i == 4) {
                params.setMargins((int) starSpacing / 2, 0, 0, 0);
                starThresholds[i * 2] = i * starSize + i * starSpacing;
                starThresholds[i * 2 + 1] = starThresholds[i * 2] + starSize / 42;
                starThresholds[10] = starThresholds[9] + starSize / 2;
            }
            params.height = (int) starSize;
            params.width = (int) starSize;

            star.setLayoutParams(params);
            star.setImageDrawable(emptyStar);
            starViews.add(star);
            addView(starViews.get(i));
        }

        setOrientation(HORIZONTAL);
        typedArray.recycle();
    }

    /**
     * 设置评分
     *
     * @param rate 分数0~10
     */
    public void setRate(int rate) {
        // All children are detached and the same five ImageViews are re-added below, keeping their
        // order and layout params.
        this.removeAllViews();

        // Integer division drops an odd point: rate 7 gives 3 full stars and 2 empty ones.
        int fullCnt = rate / 2;
        if (rate % 2 == 0) {

        }
        for (int i = 0; i < starViews.size(); i++) {
            if (i < fullCnt) {
                starViews.get(i).setImageDrawable(fullStar);
            } else {
                starViews.get(i).setImageDrawable(emptyStar);
            }
            this.addView(starViews.get(i));
        }

        if (touchRating && rateChangeListener != null) {
            if (released) {//touch抬起才调用回调
                rateChangeListener.onRateChanged(rate);
            }
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener rateChangeListener) {
        this.rateChangeListener = rateChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res;
        if (!touchRating) {
            res = super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    released = true;
                    break;
                default:
                    released = false;
                    break;
            }
            // Consuming every event keeps MOVE and UP events coming, so the stars follow a drag
            // and the final score is delivered on UP.
            res = true;
            setRate(getRateAt(event.getX()));
        }
        return res;
    }

    // 根据触摸的x返回偶数分数（2~10）
    private int getRateAt(float x) {
        // Example with starSize 40, spacing 10 and no padding: x = 120 passes the thresholds 50
        // and 100 and stops at 150, returning 6, which is three stars. Any x left of the second
        // star returns 2.
        x -= basePaddingLeft;
        for (int i = 2; i < starThresholds.length; i = i + 2) {
            if (starThresholds[i] > x) {
                return i;
            }
        }
        return 10;
    }

    public interface OnRateChangeListener {
        void onRateChanged(int rate);
    }

}
