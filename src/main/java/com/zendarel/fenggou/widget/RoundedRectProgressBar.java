/*
 * Pill-shaped progress bar. It draws a full-size background, then a bar whose width is the
 * progress percentage of the view width, then percent text ending just inside the bar's right end.
 * setProgress stores the formatted text and a clamped progress, then requests a redraw. onMeasure
 * sets the corner radius to half the height, so both rounded rectangles have round ends.
 */
package com.zendarel.fenggou.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.DataFormat;

/**
 * 自定义圆角矩形进度条
 */
public class RoundedRectProgressBar extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backColor;
    private int barColor;
    private int textColor;
    float progress = 0;
    String textProgress = "";
    private float radius;


    public RoundedRectProgressBar(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.RoundedRectProgressBar, defStyle, 0);
        // These defaults apply before XML attributes are read and are kept when an attribute is
        // absent.
        barColor = getResources().getColor(R.color.color_price);
        textColor = getResources().getColor(R.color.white);
        // Only attributes actually present in XML or the style are visited.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {

            // indices into R.styleable.RoundedRectProgressBar
            int attr = a.getIndex(i);
            switch (attr) {
                // A back colour not set in XML stays 0.
                case R.styleable.RoundedRectProgressBar_backColor:
                    backColor = a.getColor(attr, Color.GRAY);
                    break;
                case R.styleable.RoundedRectProgressBar_barColor:
                    barColor = a.getColor(attr, Color.YELLOW);
                    break;
                case R.styleable.RoundedRectProgressBar_textColor:
                    textColor = a.getColor(attr, Color.GREEN);
                    break;
                default:
                    break;
            }
        }
        a.recycle();

    }


    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Integer division: a height of 25 gives a radius of 12.
        radius=getMeasuredHeight()/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(backColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(0,0,getMeasuredWidth(),getMeasuredHeight()),radius,radius,mPaint);

        mPaint.setColor(barColor);
        mPaint.setStyle(Paint.Style.FILL);
        // For example, a width of 300 and progress 40 give a bar 120 px wide.
        canvas.drawRoundRect(new RectF(0,0,getMeasuredWidth()*progress/100,getMeasuredHeight()),radius,radius,mPaint);
        mPaint.setColor(textColor);
        // A height of 28 gives a text size of 20.
        mPaint.setTextSize(getMeasuredHeight()/1.4f);


        String text=textProgress+"%";
        float textX;
        // Zero progress draws no bar, so the text is placed at a fixed x of 30. Otherwise its
        // right edge sits 10 px before the bar's end; with a 120 px bar and 40 px text, x is 70.
        if (textProgress.equals("0.00")){
            textX=30;
        }else {
            textX = getMeasuredWidth()*progress/100-mPaint.measureText(text)-10;
        }
        // Ascent is negative, so the baseline is h/2 + (|ascent| - descent)/2, which centres the
        // glyphs vertically.
        float textY=getMeasuredHeight()/2f-mPaint.getFontMetrics().ascent/2-mPaint.getFontMetrics().descent/2;
        canvas.drawText(text,textX,textY,mPaint);

    }

    public void setProgress(float p){
        // The text keeps the unclamped value, so it can differ from the drawn width.
        textProgress= DataFormat.getUnsignPrice(p);
        // Clamping: p >= 100 gives 100 and p < 0 gives 0. Values in (0, 20) draw as 20, so p = 5
        // shows a 20% bar labelled with the formatted 5.
        if (p>=100){
            progress=100;
        }else if (p<0){
            progress=0;
        }else if (p<20&&p>0){
            progress=20;
        }else{
            progress=p;
        }
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}
