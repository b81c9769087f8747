/*
 * Animates a DragImageView's bounds outward on a background thread, one frame at a time. The
 * constructor fixes the horizontal and vertical step sizes. setBounds must supply the starting
 * rectangle before the task runs. animate then grows and clamps that rectangle on each pass and
 * hands every frame to publishBounds, which posts an AnimationUiUpdate to the view's activity.
 */
package unnamed;

import com.norvivik.doyao.common.task.SafeAsyncTask;
import com.norvivik.doyao.i.activities.customview.DragImageView;

public class BoundsAnimationTask extends SafeAsyncTask {
    final DragImageView view;
    private int left;
    private int top;
    private int right;
    private int bottom;

    private int limit;
    private int counter;
    private int span;

    private float ratio;

    private float speed = 8;
    private float stepX;
    private float stepY;

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return animate((Void[]) params);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        publishBounds((Integer[]) values);
    }

    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public BoundsAnimationTask(DragImageView view, int limit, int counter, int span) {
        this.view = view;
        this.limit = limit;
        this.counter = counter;
        this.span = span;

        // The vertical step is scaled so both axes keep the span-to-counter proportion, e.g. span
        // 600 and counter 300 give ratio 2, so each frame moves left and right by 8 and top and
        // bottom by 16.
        ratio = (float) span / (float) counter;

        stepX = speed;
        stepY = ratio * stepX;

    }

    protected Void animate(Void... params) throws Exception {
        // Each pass adds 2 × stepX, which is 16, to counter, so counter 300 with limit 400 runs
        // seven frames, at 300, 316 … 396.
        while (this.counter <= this.limit) {

            // These compound assignments convert the float result back to int, truncating
            // fractional steps each frame, e.g. top 100 minus 10.5 becomes 89.
            this.left -= this.stepX;
            this.top -= this.stepY;
            this.right += this.stepX;
            this.bottom += this.stepY;

            this.counter += (this.stepX * 2);

            // Clamps to the view's allowed extent, so the rectangle stops growing at those limits
            // even while counter has not yet reached limit.
            this.left = Math.max(this.left, DragImageView.getMinLeft(this.view));
            this.top = Math.max(this.top, DragImageView.getMinTop(this.view));
            this.right = Math.min(this.right, DragImageView.getMaxRight(this.view));
            this.bottom = Math.min(this.bottom, DragImageView.getMaxBottom(this.view));

            publishBounds(this.left, this.top, this.right, this.bottom);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }
        return null;
    }

    /**
     * Called on the worker thread by animate; besides the base progress hook, it posts the frame
     * straight to the UI thread through the view's activity.
     */
    protected void publishBounds(Integer... values) {
        super.onProgressUpdate(values);
        DragImageView.getActivity(this.view).runOnUiThread(new AnimationUiUpdate(this, values));
    }

}
