package com.evrevio.materialintro.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evrevio.databinding.MaterialIntroCardBinding;
import com.evrevio.materialintro.animation.MaterialIntroListener;
import com.evrevio.materialintro.shape.Focus;
import com.evrevio.materialintro.shape.FocusGravity;
import com.evrevio.materialintro.shape.ShapeType;

/**
 * One step of the first-run tour: an overlay on the activity's window that dims the screen,
 * leaves the target view uncovered and shows a card with the step's text. Closing it tells the
 * listener. A step with a usage id is remembered once closed and not shown again.
 */
public class MaterialIntroView extends RelativeLayout {
    /**
     * Where the closed steps are kept (usage id = true).
     */
    public static final String PREFERENCES_NAME = "material_intro_preferences";
    private static final int MASK_COLOR = 0xB0000000;
    private static final long FADE_MILLIS = 400;

    private final MaterialIntroCardBinding cardBinding;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();
    private final float padding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View targetView;
    private String materialIntroViewId;
    private MaterialIntroListener materialIntroListener;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private Focus focusType = Focus.ALL;
    private FocusGravity focusGravity = FocusGravity.CENTER;
    private long delayMillis;
    private boolean isFadeAnimationEnabled;
    private boolean isDotAnimationEnabled;
    private boolean dismissOnTouch;
    private boolean isPerformClick;
    private String infoText = "";
    private String title;
    private String action;
    private float dotRadius;
    private ValueAnimator dotAnimator;

    public MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        // the uncovered area is cleared out of the view's own layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setVisibility(INVISIBLE);
        padding = 10 * context.getResources().getDisplayMetrics().density;
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        dotPaint.setColor(Color.WHITE);
        dotPaint.setAlpha(180);
        cardBinding = MaterialIntroCardBinding.inflate(LayoutInflater.from(context), this, false);
        addView(cardBinding.getRoot());
        cardBinding.nextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss(action);
            }
        });
        cardBinding.closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss("close");
            }
        });
    }

    private void setTexts() {
        if (title == null) {
            cardBinding.titleLayout.setVisibility(GONE);
        } else {
            cardBinding.titleTv.setText(title);
        }
        cardBinding.textviewInfo.setText(infoText);
        if (action == null) {
            cardBinding.nextTv.setVisibility(GONE);
        } else {
            cardBinding.nextTv.setText(action);
        }
    }

    private void show(Activity activity) {
        if (materialIntroViewId != null && activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(materialIntroViewId, false)) {
            return;
        }
        setTexts();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
                if (isFadeAnimationEnabled) {
                    setAlpha(0f);
                    animate().alpha(1f).setDuration(FADE_MILLIS);
                }
                if (isDotAnimationEnabled) {
                    startDotAnimation();
                }
            }
        }, delayMillis);
    }

    private void startDotAnimation() {
        dotAnimator = ValueAnimator.ofFloat(padding, padding * 2);
        dotAnimator.setDuration(1000);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setRepeatMode(ValueAnimator.REVERSE);
        dotAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dotRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        dotAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Removes the overlay, remembers the step and tells the listener which action closed it.
     */
    private void dismiss(String closeAction) {
        if (materialIntroViewId != null) {
            getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit().putBoolean(materialIntroViewId, true).apply();
        }
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (materialIntroListener != null) {
            materialIntroListener.onUserClicked(materialIntroViewId, closeAction == null ? "" : closeAction);
        }
    }

    /**
     * The focus covers the whole target (Focus.ALL), centred on it (FocusGravity.CENTER).
     */
    private void computeFocus() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        focusRect.set(left - padding, top - padding, left + targetView.getWidth() + padding,
                top + targetView.getHeight() + padding);
        if (shapeType == ShapeType.CIRCLE) {
            float radius = Math.max(focusRect.width(), focusRect.height()) / 2;
            float cx = focusRect.centerX();
            float cy = focusRect.centerY();
            focusRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
    }

    /**
     * The card goes below the focus when the target is in the upper half, else above it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (targetView == null) {
            return;
        }
        computeFocus();
        View card = cardBinding.getRoot();
        int cardHeight = card.getMeasuredHeight();
        int top;
        if (focusRect.centerY() < getHeight() / 2f) {
            top = (int) (focusRect.bottom + padding);
        } else {
            top = (int) (focusRect.top - padding) - cardHeight;
        }
        top = Math.max(0, Math.min(top, getHeight() - cardHeight));
        card.layout(card.getLeft(), top, card.getRight(), top + cardHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(MASK_COLOR);
        if (targetView == null) {
            return;
        }
        if (shapeType == ShapeType.CIRCLE) {
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), focusRect.width() / 2, eraser);
        } else {
            canvas.drawRoundRect(focusRect, padding, padding, eraser);
        }
        if (isDotAnimationEnabled) {
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), dotRadius, dotPaint);
        }
    }

    /**
     * The overlay takes every touch. With dismissOnTouch a tap closes it, and with performClick a
     * tap on the focus also clicks the target.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouch) {
            boolean onFocus = focusRect.contains(event.getX(), event.getY());
            dismiss("");
            if (isPerformClick && onFocus) {
                targetView.performClick();
            }
        }
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView materialIntroView;

        public Builder(Activity activity) {
            this.activity = activity;
            materialIntroView = new MaterialIntroView(activity);
        }

        public Builder setTarget(View view) {
            materialIntroView.targetView = view;
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            materialIntroView.focusGravity = focusGravity;
            return this;
        }

        public Builder setFocusType(Focus focusType) {
            materialIntroView.focusType = focusType;
            return this;
        }

        public Builder setShape(ShapeType shapeType) {
            materialIntroView.shapeType = shapeType;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            materialIntroView.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean isFadeAnimationEnabled) {
            materialIntroView.isFadeAnimationEnabled = isFadeAnimationEnabled;
            return this;
        }

        public Builder enableDotAnimation(boolean isDotAnimationEnabled) {
            materialIntroView.isDotAnimationEnabled = isDotAnimationEnabled;
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            materialIntroView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder performClick(boolean isPerformClick) {
            materialIntroView.isPerformClick = isPerformClick;
            return this;
        }

        public Builder setInfoText(String infoText) {
            materialIntroView.infoText = infoText;
            return this;
        }

        /**
         * The card's title, its text and the button text that onUserClicked then receives.
         */
        public Builder setMessages(String title, String message, String action) {
            materialIntroView.title = title;
            materialIntroView.infoText = message;
            materialIntroView.action = action;
            return this;
        }

        public Builder setListener(MaterialIntroListener materialIntroListener) {
            materialIntroView.materialIntroListener = materialIntroListener;
            return this;
        }

        public Builder setUsageId(String materialIntroViewId) {
            materialIntroView.materialIntroViewId = materialIntroViewId;
            return this;
        }

        public MaterialIntroView show() {
            materialIntroView.show(activity);
            return materialIntroView;
        }
    }
}
