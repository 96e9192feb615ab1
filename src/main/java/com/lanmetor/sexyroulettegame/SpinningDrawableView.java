package com.lanmetor.sexyroulettegame;

import java.util.Random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Draws the bottle_drawable centred and rotated by the current angle. A touch spins it: it turns,
 * slows down and comes to rest at a random angle, which the listener is then given.
 */
public class SpinningDrawableView extends View {

	/**
	 * onStop gets the angle the spin ended at, always in [0, 360) because the update listener
	 * reduces it modulo 360.
	 */
	public interface OnStopRotatingListener {
		void onStop(float rotation_degrees);
	}

	private final Random random = new Random();
	private final Drawable bottle;
	private ValueAnimator spin;
	OnStopRotatingListener onStopRotatingListener;

	/** Clockwise from the top, in [0, 360), the way the wheel's sectors are laid out. */
	float rotationDegrees;

	public SpinningDrawableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout must set bottle_drawable. onDraw uses the drawable without a null check, and
		// TypedArray.getDrawable gives null for an unset attribute.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.spinthebottle);
		bottle = attributes.getDrawable(R.styleable.spinthebottle_bottle_drawable);
		// A TypedArray must be recycled after use. The drawable has already been read out of it.
		attributes.recycle();
	}

	public void setOnStopRotatingListener(OnStopRotatingListener listener) {
		onStopRotatingListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch while the arrow still turns starts no second spin.
		if (event.getAction() == MotionEvent.ACTION_DOWN && (spin == null || !spin.isRunning())) {
			// At least two whole turns, then anywhere on the wheel.
			spin = ValueAnimator.ofFloat(rotationDegrees, rotationDegrees + 720 + random.nextFloat() * 360);
			spin.setDuration(4000);
			// Starts fast and slows to rest, so the arrow settles rather than stopping dead.
			spin.setInterpolator(new DecelerateInterpolator());
			spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// Example: a spin from 100 to 1000 stores 1000 % 360 = 280. The next spin then
					// starts from the angle shown, and the value stays in [0, 360).
					rotationDegrees = (Float) animation.getAnimatedValue() % 360;
					invalidate();
				}
			});
			spin.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// Runs after the last update, so rotationDegrees already holds the resting
					// angle. Android also calls onAnimationEnd after cancel().
					if (onStopRotatingListener != null)
						onStopRotatingListener.onStop(rotationDegrees);
				}
			});
			spin.start();
		}
		// Every event is consumed, including touches that start no spin.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centreX = getWidth() / 2;
		int centreY = getHeight() / 2;
		int halfWidth = bottle.getIntrinsicWidth() / 2;
		int halfHeight = bottle.getIntrinsicHeight() / 2;
		// Keeps the drawable at its intrinsic size, centred. Example: a 400x600 view and a 100x300
		// drawable give bounds (150, 150, 250, 450).
		bottle.setBounds(centreX - halfWidth, centreY - halfHeight, centreX + halfWidth, centreY + halfHeight);
		// The rotation is undone by restore(), so later drawing on this canvas is not turned.
		canvas.save();
		canvas.rotate(rotationDegrees, centreX, centreY);
		bottle.draw(canvas);
		canvas.restore();
	}
}
