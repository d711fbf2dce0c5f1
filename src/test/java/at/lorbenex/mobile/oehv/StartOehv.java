package at.lorbenex.mobile.oehv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the older app (not a test): the local server, then gui.Login by the launcher intent, as
 * Android does; follows the screens it starts, then prints the visible texts of the screen it
 * reaches and writes its screenshot to target/oehv-start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartOehv {

  @Test
  public void start() throws Exception {
    LocalServer server = LocalServer.start(0);
    System.out.println("Local server at " + server.url());
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(OehvRun.app().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Intent intent = null;
    for (android.content.pm.ResolveInfo info : OehvRun.app().getPackageManager().queryIntentActivities(launcher, 0)) {
      if (info.activityInfo.name.equals(at.lorbenex.mobile.oehv.gui.Login.class.getName())) {
        intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
      }
    }
    if (intent == null) {
      throw new AssertionError("gui.Login is not a launcher activity in the manifest");
    }
    Activity screen = null;
    for (int hops = 0; intent != null && hops < 10; hops++) {
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      screen = Robolectric.buildActivity(cls, intent).setup().get();
      settle();
      intent = shadowOf(OehvRun.app()).getNextStartedActivity();
    }
    System.out.println("Screen reached: " + screen.getClass().getName());
    View root = screen.getWindow().getDecorView();
    print(root);
    File png = new File("target/oehv-start.png");
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    server.stop();
  }

  /** Lets the screen's background work and the main looper finish for a moment. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint() == null ? "" : "[" + text.getHint() + "]");
      if (!shown.isEmpty()) {
        System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
