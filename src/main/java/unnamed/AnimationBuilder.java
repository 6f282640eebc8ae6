package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Builds the show and dismiss animations of a popup from a vertical translation.
 */
public final class AnimationBuilder {
    private static final long DURATION_MS = 300;

    private TranslationBuilder translation = new TranslationBuilder();

    private AnimationBuilder() {
    }

    public static AnimationBuilder create() {
        return new AnimationBuilder();
    }

    public AnimationBuilder withTranslation(TranslationBuilder translation) {
        this.translation = translation;
        return this;
    }

    /** Slides in, slowing down at the end. */
    public Animation buildShow() {
        Animation animation = build();
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /** Slides out, speeding up at the end. */
    public Animation buildDismiss() {
        Animation animation = build();
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    private Animation build() {
        Animation animation = new TranslateAnimation(0, 0, translation.getFrom(), translation.getTo());
        animation.setDuration(DURATION_MS);
        animation.setFillAfter(true);
        return animation;
    }
}
