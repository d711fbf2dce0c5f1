/*
 * Static data binding adapters that turn forecast values into text, icons, tints, visibility and
 * pager position; each takes the target view first and the bound value second. The text adapters
 * read strings from the view's context, and several hide the view with GONE when the input cannot
 * be read, so no stale text is left showing. The two vegetation adapters branch on the sign of a
 * day count and colour the sooner or later phrase red or blue inside a formatted sentence. Calls
 * share no state, and every adapter is static.
 */
package com.selvivex.hagelapp.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.viewpager.widget.ViewPager;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivex.hagelapp.R;


import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

public final class BindingAdapters {
   /**
    * Holds no fields; the adapters are static and can be called without it.
    */
   public static final BindingAdapters INSTANCE = new BindingAdapters();

   private BindingAdapters() {
   }

   /**
    * The wording comes from Utils.get10DayString. A null result hides the view rather than keeping
    * earlier text. The date must not be null, because the Kotlin check throws a
    * NullPointerException before the lookup.
    */
   public static final void getDayStringFor10T(TextView tv, String date) {
      Intrinsics.checkNotNullParameter(tv, "textView");
      Context context = tv.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      Intrinsics.checkNotNull(date);
      String dayString = Utils.get10DayString(context, date);
      if (dayString == null) {
         tv.setVisibility(View.GONE);
      } else {
         tv.setText((CharSequence)dayString);
      }
   }

   /**
    * Parses the date as dd.MM.yyyy and shows its German weekday name. The name is replaced by the
    * today or tomorrow string when it equals the weekday name of today or tomorrow. A parse
    * failure is logged and the view is hidden.
    */
   public static final void getDayStringFor48H(TextView tv, String date) {
      Intrinsics.checkNotNullParameter(tv, "textView");

      try {
         Context context = tv.getContext().getApplicationContext();
         Calendar calendar = Calendar.getInstance();
         // Only the weekday name is read from this calendar, so resetting the hour leaves the
         // names unchanged.
         calendar.set(Calendar.HOUR_OF_DAY, 0);
         Locale locale = Locale.GERMANY;
         String today = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);
         // Moving one day ahead gives tomorrow's name and wraps across the week, so Sonntag is
         // followed by Montag.
         calendar.add(Calendar.DAY_OF_MONTH, 1);
         String tomorrow = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);
         Calendar newCal = Calendar.getInstance();
         newCal.setTime(new SimpleDateFormat("dd.MM.yyyy", locale).parse(date));
         String dayOfWeek = newCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);
         if (Intrinsics.areEqual(dayOfWeek, today)) {
            // The application context is used for these strings, so they resolve without depending
            // on the view's theme.
            dayOfWeek = context.getString(R.string.today);
         } else if (Intrinsics.areEqual(dayOfWeek, tomorrow)) {
            dayOfWeek = context.getString(R.string.tomorrow);
         }

         tv.setText((CharSequence)dayOfWeek);
      } catch (ParseException e) {
         Timber.e((Throwable)e, "Date parse exception.");
         tv.setVisibility(View.GONE);
      }
   }

   /**
    * Shows the end of a three-hour slot that starts at startTime. The value is parsed as HH:mm,
    * three hours are added and only the time of day is formatted, so 21:00 becomes 00:00 and 22:30
    * becomes 01:30.
    */
   public static final void getTimePeriodToTextFor48H(TextView tv, String startTime) {
      Intrinsics.checkNotNullParameter(tv, "textView");

      try {
         SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.GERMANY);
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(formatter.parse(startTime));
         calendar.add(Calendar.HOUR_OF_DAY, 3);
         tv.setText((CharSequence)formatter.format(calendar.getTime()));
      } catch (ParseException e) {
         Timber.e((Throwable)e, "Date parse exception.");
         tv.setVisibility(View.GONE);
      }

   }

   /**
    * Picks one of three texts from the sign of vegetationPeriod. A null value shows
    * prediction_vegetation_1_3 and zero shows prediction_vegetation_1_2. A nonzero value fills
    * prediction_vegetation_1_1 with the day count, a plural day word, a sooner or later phrase and
    * last year's number.
    */
   public static final void getVegetationText1(TextView tv, Integer vegetationPeriod) {
      Intrinsics.checkNotNullParameter(tv, "textView");
      int stringId;
      Context context = tv.getContext().getApplicationContext();
      SpannableStringBuilder spannedTemplate = new SpannableStringBuilder();

      SpannableString spanned;
      String text;
      String partialFinal;
      int differenceBegin;
      int differenceEnd;
      periodText: {
         Calendar calendar = Calendar.getInstance();
         // Taking one year off the current date gives last year's number, which is the fourth
         // format argument.
         calendar.add(Calendar.YEAR, -1);
         if (vegetationPeriod != null) {
            if (vegetationPeriod > 0) {
               // Math.abs keeps the count and the plural quantity positive, so 3 and -3 both show
               // 3 with the same plural form; only the phrase and its colour differ.
               text = context.getResources().getQuantityString(R.plurals.prediction_vegetation_post_day, Math.abs(vegetationPeriod));
               Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
               partialFinal = context.getString(R.string.prediction_vegetation_sooner);
               Intrinsics.checkNotNullExpressionValue(partialFinal, "getString(...)");
               String spannedString = context.getString(R.string.prediction_vegetation_1_1, Math.abs(vegetationPeriod), text, partialFinal, String.valueOf(calendar.get(Calendar.YEAR)));
               Intrinsics.checkNotNullExpressionValue(spannedString, "getString(...)");
               // The coloured span starts at the first place the sooner phrase occurs in the
               // formatted sentence and is as long as the phrase. The phrase therefore has to
               // appear in the sentence exactly as the separate string resource gives it.
               differenceBegin = StringsKt.indexOf(spannedString, partialFinal, 0, false);
               differenceEnd = differenceBegin + partialFinal.length();
               spanned = new SpannableString(spannedString);
               // Positive counts, meaning sooner, are coloured red.
               spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.vegetationRed)), differenceBegin, differenceEnd, 0);
               spannedTemplate.append((CharSequence)spanned);
               tv.setText((CharSequence)spannedTemplate, BufferType.SPANNABLE);
            } else {
               if (vegetationPeriod >= 0) {
                  // A count of exactly zero leaves the labelled block and ends at the
                  // prediction_vegetation_1_2 text below.
                  break periodText;
               }

               text = context.getResources().getQuantityString(R.plurals.prediction_vegetation_post_day, Math.abs(vegetationPeriod));
               Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
               partialFinal = context.getString(R.string.prediction_vegetation_later);
               Intrinsics.checkNotNullExpressionValue(partialFinal, "getString(...)");
               String spannedString = context.getString(R.string.prediction_vegetation_1_1, Math.abs(vegetationPeriod), text, partialFinal, String.valueOf(calendar.get(Calendar.YEAR)));
               Intrinsics.checkNotNullExpressionValue(spannedString, "getString(...)");
               differenceBegin = StringsKt.indexOf(spannedString, partialFinal, 0, false);
               differenceEnd = differenceBegin + partialFinal.length();
               spanned = new SpannableString(spannedString);
               // Negative counts, meaning later, are coloured blue.
               spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.vegetationBlue)), differenceBegin, differenceEnd, 0);
               spannedTemplate.append((CharSequence)spanned);
               tv.setText((CharSequence)spannedTemplate, BufferType.SPANNABLE);
            }

            // Both nonzero branches have already set the text, so this return stops the fallback
            // texts below from overwriting it.
            return;
         }

         // Reached only when vegetationPeriod is null.
         stringId = R.string.prediction_vegetation_1_3;
         tv.setText(stringId);
         return;
      }

      // Reached only through the break, that is, when vegetationPeriod is zero.
      tv.setText(R.string.prediction_vegetation_1_2);
   }

   /**
    * Uses the same sign rules as getVegetationText1 but without a year argument. A null value
    * hides the view and zero shows prediction_vegetation_2_2. A positive count colours the sooner
    * phrase red and a negative count colours the later phrase blue, inside
    * prediction_vegetation_2_1; for example, -5 shows 5 with the later phrase in blue.
    */
   public static final void getVegetationText2(TextView tv, Integer vegetationPeriod) {
      Intrinsics.checkNotNullParameter(tv, "textView");
      Context context = tv.getContext().getApplicationContext();
      SpannableStringBuilder spannedTemplate = new SpannableStringBuilder();
      String spannedString;
      int differenceBegin;
      int differenceEnd;
      SpannableString spanned;
      String text;
      String partialFinal;
      if (vegetationPeriod == null) {
         tv.setVisibility(View.GONE);
         return;
      } else {
         if (vegetationPeriod > 0) {
            text = context.getResources().getQuantityString(R.plurals.prediction_vegetation_post_day, Math.abs(vegetationPeriod));
            Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
            partialFinal = context.getString(R.string.prediction_vegetation_sooner);
            Intrinsics.checkNotNullExpressionValue(partialFinal, "getString(...)");
            spannedString = context.getString(R.string.prediction_vegetation_2_1, Math.abs(vegetationPeriod), text, partialFinal);
            Intrinsics.checkNotNullExpressionValue(spannedString, "getString(...)");
            differenceBegin = StringsKt.indexOf(spannedString, partialFinal, 0, false);
            differenceEnd = differenceBegin + partialFinal.length();
            spanned = new SpannableString(spannedString);
            spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.vegetationRed)), differenceBegin, differenceEnd, 0);
         } else {
            if (vegetationPeriod >= 0) {
               tv.setText(R.string.prediction_vegetation_2_2);
               return;
            }

            text = context.getResources().getQuantityString(R.plurals.prediction_vegetation_post_day, Math.abs(vegetationPeriod));
            Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
            partialFinal = context.getString(R.string.prediction_vegetation_later);
            Intrinsics.checkNotNullExpressionValue(partialFinal, "getString(...)");
            spannedString = context.getString(R.string.prediction_vegetation_2_1, Math.abs(vegetationPeriod), text, partialFinal);
            Intrinsics.checkNotNullExpressionValue(spannedString, "getString(...)");
            differenceBegin = StringsKt.indexOf(spannedString, partialFinal, 0, false);
            differenceEnd = differenceBegin + partialFinal.length();
            spanned = new SpannableString(spannedString);
            spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.vegetationBlue)), differenceBegin, differenceEnd, 0);
         }

         // Both nonzero branches leave spanned set, so this shared append and setText serve either
         // sign.
         spannedTemplate.append((CharSequence)spanned);
         tv.setText((CharSequence)spannedTemplate, BufferType.SPANNABLE);
      }
   }

   /**
    * Turns a wind angle in degrees into one of eight compass labels, listed clockwise from north
    * in 45-degree steps.
    */
   public static final void getWindDirectionText(TextView tv, int angle) {
      Intrinsics.checkNotNullParameter(tv, "textView");
      String[] carpetStrings = new String[]{tv.getContext().getApplicationContext().getString(R.string.prediction_north), tv.getContext().getApplicationContext().getString(R.string.prediction_north_east), tv.getContext().getApplicationContext().getString(R.string.prediction_east), tv.getContext().getApplicationContext().getString(R.string.prediction_south_east), tv.getContext().getApplicationContext().getString(R.string.prediction_south), tv.getContext().getApplicationContext().getString(R.string.prediction_south_west), tv.getContext().getApplicationContext().getString(R.string.prediction_west), tv.getContext().getApplicationContext().getString(R.string.prediction_north_west)};
      // Dividing by 45 and rounding picks the nearest sector, and the final modulo sends a rounded
      // 8 back to north. For example, 350 gives round(7.78) = 8 and 8 % 8 = 0, which is north; 100
      // gives round(2.22) = 2, which is east; 22 gives round(0.49) = 0, which is north.
      int carpetIndex = (int)Math.round((double)angle % 360.0D / 45.0D) % 8;
      tv.setText((CharSequence)carpetStrings[carpetIndex]);
   }

   /**
    * Here color is a colour resource id, resolved to a ColorStateList so state-dependent colours
    * are kept. The drawable is wrapped with DrawableCompat so the tint list can be applied, then
    * set back on the button.
    */
   public static final void setIconTint(FloatingActionButton btn, int color) {
      Intrinsics.checkNotNullParameter(btn, "btn");
      ColorStateList colorStateList = ContextCompat.getColorStateList(btn.getContext().getApplicationContext(), color);
      Drawable drawable = btn.getDrawable();
      drawable = DrawableCompat.wrap(drawable);
      Intrinsics.checkNotNullExpressionValue(drawable, "wrap(...)");
      DrawableCompat.setTintList(drawable, colorStateList);
      btn.setImageDrawable(drawable);
   }

   /**
    * Unlike setIconTint, color is used directly as a packed colour value here, not as a resource
    * id.
    */
   public static final void setBackgroundTint(FloatingActionButton btn, int color) {
      Intrinsics.checkNotNullParameter(btn, "btn");
      btn.setBackgroundTintList(ColorStateList.valueOf(color));
   }

   public static final void setWeatherIconSource(ImageView view, int icon) {
      Intrinsics.checkNotNullParameter(view, "view");
      Context context = view.getContext().getApplicationContext();
      // Numbers below 10 get a leading zero, so icon 3 looks up ic_wetter_03 and icon 12 looks up
      // ic_wetter_12.
      String name = (icon < 10 ? "ic_wetter_0" : "ic_wetter_") + icon;
      // The drawable is found by name at run time; getIdentifier returns 0 when no drawable has
      // that name.
      view.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
   }

   public static final void setImageDrawable(ImageView view, int resId) {
      Intrinsics.checkNotNullParameter(view, "view");
      // AppCompatResources resolves the drawable against the view's own context, including vector
      // drawables.
      view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
   }

   /**
    * Works the same as the ImageView version, for image buttons.
    */
   public static final void setImageDrawable(ImageButton view, int resId) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
   }

   /**
    * Works the same as the ImageView version, for floating action buttons.
    */
   public static final void setImageDrawable(FloatingActionButton view, int resId) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
   }

   /**
    * true uses INVISIBLE, which keeps the view's layout space; setVisibility uses GONE for false,
    * which gives that space up.
    */
   public static final void setInvisibility(View view, boolean invisible) {
      Intrinsics.checkNotNullParameter(view, "view");
      int visibility;
      if (invisible) {
         visibility = View.INVISIBLE;
      } else {
         visibility = View.VISIBLE;
      }

      view.setVisibility(visibility);
   }

   public static final void setVisibility(View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      int visibility;
      if (visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
   }

   public static final void setPage(ViewPager viewPager, int page) {
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      // Jumps straight to the page without the scroll animation.
      viewPager.setCurrentItem(page, false);
   }
}
