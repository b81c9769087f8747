/*
 * Runnable posted to the UI thread that applies one frame of bounds (left, top, right, bottom, in
 * that array order) to the task's DragImageView.
 */
package unnamed;

import com.norvivik.doyao.i.activities.customview.DragImageView;

class AnimationUiUpdate implements Runnable {
    final BoundsAnimationTask task;
    final Integer[] bounds;

    AnimationUiUpdate(BoundsAnimationTask task, Integer[] bounds) {
        this.task = task;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        DragImageView.applyBounds(task.view, bounds[0], bounds[1], bounds[2], bounds[3]);
    }
}
