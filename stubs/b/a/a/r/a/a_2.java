// Stand-in for the game engine's Android backend: an Activity that runs the game on the main looper,
// draws each frame into a Bitmap that its View shows, and hands touches and keys to the game.
package b.a.a.r.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class a_2 extends Activity {
    private static final int FRAME_MS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private final Set<Integer> keysHeld = new HashSet<>();
    private b.a.a.f game;
    private GameView view;
    private b.a.a.j processor;
    private boolean catchBack, created;
    private long lastFrame;
    private float delta;
    private Bitmap bitmap;
    private Canvas canvas;

    /** Starts the game: fills the engine's statics and returns the View that shows it. */
    public View a(b.a.a.f game, c config) {
        this.game = game;
        b.a.a.g.a = new App();
        b.a.a.g.b = new Graphics();
        b.a.a.g.d = new Input();
        b.a.a.g.e = new Files();
        b.a.a.g.f = new Net();
        b.a.a.g.g = new Gl();
        view = new GameView(this);
        return view;
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        // A new view size only replaces the bitmap, and no resize reaches the game here, whereas
        // libGDX calls resize when the surface changes.
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        if (!created) {
            created = true;
            game.d();
        }
        game.e();
        view.invalidate();
        // Frames run on the main looper every 16 ms through this Handler, whereas libGDX's Android
        // backend renders on its own GL thread.
        handler.postDelayed(frame, FRAME_MS);
    }

    /** The last frame drawn. */
    public Bitmap frameBitmap() {
        return bitmap;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (created) game.a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) game.b();
    }

    private class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            requestFocus();
            handler.post(frame);
        }

        @Override
        protected void onDetachedFromWindow() {
            handler.removeCallbacks(frame);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas target) {
            if (bitmap != null) target.drawBitmap(bitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (processor == null) return true;
            int x = (int) event.getX(), y = (int) event.getY(), pointer = event.getPointerId(event.getActionIndex());
            // Touches reach the processor at once on the UI thread, while libGDX queues them and
            // delivers them on its render thread before the next frame.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    processor.a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    processor.a(x, y, pointer);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.b(x, y, pointer, 0);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            keysHeld.add(keyCode);
            // Only key presses reach the processor, and releases are never passed on, unlike
            // libGDX, which calls keyUp.
            if (processor != null) processor.b(keyCode);
            return keyCode == KeyEvent.KEYCODE_BACK ? catchBack : super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            keysHeld.remove(keyCode);
            return keyCode == KeyEvent.KEYCODE_BACK ? catchBack : super.onKeyUp(keyCode, event);
        }
    }

    /** The application: preferences, the game, exit. */
    public class App {
        public b.a.a.n a(String name) {
            return new b.a.a.n(getSharedPreferences(name, Context.MODE_PRIVATE));
        }

        public b.a.a.f l() {
            return game;
        }

        public void j() {
            finish();
        }
    }

    /** The view's size and the frame's delta. */
    public class Graphics {
        public int getWidth() {
            return view.getWidth();
        }

        public int getHeight() {
            return view.getHeight();
        }

        public float a() {
            return delta;
        }
    }

    /** Input: the processor, back-key catching and keys held. */
    public class Input {
        public void a(b.a.a.j next) {
            processor = next;
        }

        public void b(boolean catchBackKey) {
            catchBack = catchBackKey;
        }

        public boolean a(int keycode) {
            return keysHeld.contains(keycode);
        }
    }

    /** Internal files are Android assets. */
    public class Files {
        public b.a.a.AssetFile b(String path) {
            return new b.a.a.AssetFile(getAssets(), path);
        }
    }

    /** Opens links. */
    public class Net {
        public void a(String uri) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
    }

    /** The frame's canvas and its clear colour. */
    public class Gl {
        private int clearColor;

        public void a(float r, float g, float b, float a) {
            clearColor = android.graphics.Color.argb(clamp(a), clamp(r), clamp(g), clamp(b));
        }

        private int clamp(float v) {
            return Math.round(Math.max(0, Math.min(1, v)) * 255);
        }

        /** Clears the frame. */
        public void s(int mask) {
            // The mask is ignored and the whole bitmap is filled with the clear colour, whereas a
            // GL clear honours the mask bits.
            canvas.drawColor(clearColor, PorterDuff.Mode.SRC);
        }

        public Canvas canvas() {
            return canvas;
        }
    }
}
