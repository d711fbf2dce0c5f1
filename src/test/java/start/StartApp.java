/*
 * Picks the launcher activity whose class starts with the chosen program's package prefix and
 * builds it through Robolectric. It then follows each activity it starts, settling the main looper
 * after each. On the final screen, a showing dialog's window is taken over the activity's window.
 * That view tree's visible texts are printed and drawn into a PNG. The finally block stops the
 * server whether a step throws or not.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the local server, launches the program's launcher activity as Android does
 * (Application from the manifest, launcher intent), follows the activities it starts to the screen it reaches,
 * prints that screen's visible texts and writes target/start-&lt;program&gt;.png. Not part of the test run.
 * Program: -Dstart=hagelapp (com.selvivex.hagelapp) or -Dstart=oehv (at.lorbenex.mobile.oehv).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    String program = System.getProperty("start", "hagelapp");
    // Any value other than "oehv" selects the hagelapp prefix.
    String prefix = program.equals("oehv") ? "at.lorbenex.mobile.oehv." : "com.selvivex.hagelapp.";
    LocalServer server = LocalServer.start(0);
    try {
      Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
      List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
          .queryIntentActivities(launcher, 0);
      Intent intent = null;
      // If several launcher activities match the prefix, the last one found wins.
      for (ResolveInfo info : found) {
        if (info.activityInfo.name.startsWith(prefix)) {
          intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
      }
      if (intent == null) {
        throw new AssertionError("no launcher activity for " + program);
      }
      Activity activity = null;
      // At most 10 activities are followed; the loop ends early when one starts nothing, and
      // activity keeps the last one built.
      for (int hop = 0; intent != null && hop < 10; hop++) {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        System.out.println("== started " + type.getName());
        intent = shadowOf(activity).getNextStartedActivity();
      }
      settle();
      View root = activity.getWindow().getDecorView();
      System.out.println("== screen " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("== dialog " + dialog.getClass().getName());
        root = dialog.getWindow().getDecorView();
        // A dialog window that was never laid out has width 0; it is measured to the activity's
        // width with unbounded height, so it can be drawn.
        if (root.getWidth() == 0) {
          root.measure(View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getWidth(),
              View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
      }
      printTexts(root);
      File png = new File("target/start-" + program + ".png");
      // createBitmap rejects a zero width or height, so an unlaid view still gets a 1x1 bitmap.
      Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
          Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(png)) {
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== screenshot " + png.getAbsolutePath());
    } finally {
      server.stop();
    }
  }

  private static void settle() throws InterruptedException {
    // 20 rounds of idle plus a 100 ms sleep (about 2 s) let work on other threads post back to the
    // main looper before the next idle.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
  }

  private static void printTexts(View view) {
    // isShown also checks ancestors, so a hidden subtree is skipped whole.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Texts that are empty or only whitespace are left out.
      if (text != null && text.toString().trim().length() > 0) {
        System.out.println(text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
