/*
 * Draws the connecting line over the game board. A live Path follows the finger, and touchUp
 * commits it into an offscreen bitmap that onDraw paints beneath the live path. clearDrawing
 * throws that bitmap away by allocating a fresh one of the saved size.
 */
package com.apps.multimath;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DrawingView extends View
{

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mBitmapPaint,mPaint;

    private float mX, mY;
    /**
     * Moves shorter than 4 pixels on both axes are ignored: from (100,100), a move to (102,103)
     * adds nothing, while a move to (110,100) curves to the midpoint (105,100).
     */
    private static final float TOUCH_TOLERANCE = 4;
    public int width;
    public int height;
    Context context;
    int green, red, blue;

    public DrawingView(Context c)
    {
        super(c);
        green = ContextCompat.getColor(c, R.color.green);
        red = ContextCompat.getColor(c, R.color.red);
        blue = ContextCompat.getColor(c, R.color.blue);
        context=c;
        mBitmapPaint=new Paint(Paint.DITHER_FLAG);
        mPaint=new Paint();
        mPath=new Path();

        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mPaint.setColor(blue);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.connect_line_stroke));

        setDrawingCacheEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.drawBitmap(mBitmap,0, 0, mBitmapPaint);
        canvas.drawPath(mPath,mPaint);
    }

    public void touch_start(float x, float y)
    {
        // Each new stroke starts blue, undoing any verdict colour from the last one.
        mPaint.setColor(blue);
        mPath.reset();
        mPath.moveTo(x, y);
        mX=x;
        mY=y;

    }

    public void touch_move(float x, float y)
    {
        float dx=Math.abs(x-mX);
        float dy=Math.abs(y-mY);
        if(dx>=TOUCH_TOLERANCE || dy>=TOUCH_TOLERANCE)
        {
            mPath.quadTo(mX, mY, (x+mX)/2, (y+mY)/2);
            mX=x;
            mY=y;
        }
    }

    public void touchUp()
    {
        mPath.lineTo(mX,mY);
        // Commits the stroke to the bitmap in the current paint colour, so setColor must come
        // before this call to tint it.
        mCanvas.drawPath(mPath,mPaint);
        mPath.reset();
    }

    public void setColor(int c)
    {
        mPaint.setColor(c);
    }

    public void clearDrawing()
    {
        setDrawingCacheEnabled(false);
        // Re-running onSizeChanged with the saved size allocates a new empty bitmap, which erases
        // committed strokes.
        onSizeChanged(width, height, width, height);
        invalidate();
        setDrawingCacheEnabled(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
        // A zero dimension keeps the previous bitmap and canvas.
        if(w>0 && h>0)
        {
            mBitmap=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas=new Canvas(mBitmap);
        }
    }
}
