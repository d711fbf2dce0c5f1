/*
 * Transforms each onboarding page as the ViewPager scrolls: the icon and text move vertically and
 * fade as a page leaves the centre, while the card shrinks down to at most 80%. Pages missing any
 * of the three views, or lying fully off screen, are left untouched.
 */
package com.selvivex.hagelapp.util.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selvivex.hagelapp.R;

public class ParallaxOnboardingTransformer implements ViewPager.PageTransformer {

    private final float MIN_ZOOM = 0.8f;
    private final float TRANSLATION_FASTER = 2; // determines parallax effect
    private final float ALPHA_FASTER = 3; // alpha lowers quite fast while scrolling

    @Override
    public void transformPage(View page, float pos) {
        final View icon = page.findViewById(R.id.onboarding_icon);
        final View text = page.findViewById(R.id.onboarding_text);

        final View card = page.findViewById(R.id.onboarding_card);

        if (icon == null || text == null || card == null) return;

        // only pages that are at least partly visible are transformed
        if (pos <= -1f || pos >= 1f) return;

        // The sign flip cancels the sign of pos, so the value is always width*|pos|/2 and is used
        // as a Y offset. A width of 1000 at pos -0.5 or 0.5 gives 250.
        float translationX = -(page.getWidth() * pos) / TRANSLATION_FASTER;
        if (!(pos < 0))
            translationX = -translationX;

        icon.setTranslationY(translationX);
        text.setTranslationY(translationX);
        final float absPos = Math.abs(pos);

        // Alpha reaches 0 once |pos| is 1/3; at 0.2 it is 0.4.
        float alpha = 1 - ALPHA_FASTER * absPos;
        icon.setAlpha(alpha);
        text.setAlpha(alpha);

        // Scale falls linearly until it reaches the 0.8 floor at |pos| 0.2.
        float scale = Math.max(1 - absPos, MIN_ZOOM);
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
