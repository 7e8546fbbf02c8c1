/*
 * Robolectric tests of an ObjectPool, the two scrim-inset layouts, the Glide configuration and the
 * audio broadcast receiver; native graphics mode lets drawn pixels be read back. Pool records
 * every element handed to recycle, so a test can tell when a slot changed owner. paint draws a
 * layout and samples one pixel in each inset strip and one in the middle.
 */
package com.ixlerel.dev318620.app706234;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DecodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {

    /**
     * Creates plain Objects, so identity alone tells elements apart, and logs recycled elements in
     * order.
     */
    private static final class Pool extends ObjectPool<Object> {
        final List<Object> recycled = new ArrayList<Object>();

        Pool(int blockSize, int capacityHint) {
            super(blockSize, capacityHint);
        }

        @Override
        protected Object createElement() {
            return new Object();
        }

        @Override
        protected void recycle(Object elem) {
            recycled.add(elem);
        }

        @Override
        protected Object[] newArray(int length) {
            return new Object[length];
        }
    }

    @Test
    public void poolGivesEachDirectIndexItsOwnElement() {
        // Block size 4 with room for 8: indices 0 and 7 get distinct elements, a repeated get
        // returns the same one, and nothing is recycled.
        Pool pool = new Pool(4, 16);
        pool.ensureCapacity(8, 8);
        Object first = pool.get(0);
        assertNotSame(first, pool.get(7));
        assertSame(first, pool.get(0));
        assertEquals(0, pool.recycled.size());
    }

    @Test
    public void poolRecyclesASlotTakenOverByAnotherIndexAndKeepsOwnersWhenItGrows() {
        // With capacity ensured to 8, asking for index 3 after 11 hands back the object index 11
        // got and records it as recycled once, since the two indices share a slot. Growing to 20
        // afterwards keeps indices 12, 21 and 3 on the objects they held, with no further
        // recycling.
        Pool pool = new Pool(8, 0);
        pool.ensureCapacity(8, 100);
        Object eleven = pool.get(11);
        Object twelve = pool.get(12);
        assertSame(eleven, pool.get(3));
        assertEquals(List.of(eleven), pool.recycled);

        Object twentyOne = pool.get(21);
        pool.ensureCapacity(20, 100);
        assertSame(twelve, pool.get(12));
        assertSame(twentyOne, pool.get(21));
        assertSame(eleven, pool.get(3));
        assertEquals(1, pool.recycled.size());
    }

    /**
     * The layout is measured and laid out at exactly 20 by 20 before drawing. With insets left 2,
     * top 3, right 4, bottom 5, y=1 lies in the top strip (rows 0 to 2), y=16 in the bottom one
     * (15 to 19), x=1 in the left (0 to 1) and x=17 in the right (16 to 19).
     */
    private static int[] paint(View layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 20, 20);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // top, bottom, left and right strips, then the middle
        return new int[]{bitmap.getPixel(10, 1), bitmap.getPixel(10, 16), bitmap.getPixel(1, 10), bitmap.getPixel(17, 10),
                bitmap.getPixel(10, 10)};
    }

    @Test
    public void scrimLayoutsPaintTheirScrimOnTheInsetStripsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // insetForeground set to opaque red supplies the scrim colour; the layout built from an
        // attribute set without it paints nothing, so all five of its samples stay 0.
        AttributeSet scrim = Robolectric.buildAttributeSet().addAttribute(R.attr.insetForeground, "#ffff0000").build();
        Rect insets = new Rect(2, 3, 4, 5);
        int red = Color.RED;

        ScrimInsetsFrameLayout frame = new ScrimInsetsFrameLayout(context, scrim);
        frame.fitSystemWindows(insets);
        assertArrayEquals(new int[]{red, red, red, red, 0}, paint(frame));
        ScrimInsetsLinearLayout linear = new ScrimInsetsLinearLayout(context, scrim);
        linear.fitSystemWindows(insets);
        assertArrayEquals(new int[]{red, red, red, red, 0}, paint(linear));

        AttributeSet none = Robolectric.buildAttributeSet().build();
        ScrimInsetsFrameLayout plain = new ScrimInsetsFrameLayout(context, none);
        plain.fitSystemWindows(insets);
        assertArrayEquals(new int[]{0, 0, 0, 0, 0}, paint(plain));
    }

    @Test
    public void glideModuleDecodesAsArgb8888() {
        // Applies the configuration to a fresh f_2 and expects PREFER_ARGB_8888 in its g.
        f_2 builder = new f_2();
        new GlideConfiguration().a(builder);
        assertEquals(DecodeFormat.PREFER_ARGB_8888, builder.g);
    }

    @Test
    public void audioReceiverTakesThePendingItemOnceOnPause() {
        final Context context = RuntimeEnvironment.getApplication();
        final InterstitialHelperBase.AudioServiceReceiver receiver = new InterstitialHelperBase.AudioServiceReceiver();
        // audioPending and currentAudioItem are static, so values set here outlive this test.
        Intent paused = new Intent("").putExtra("", "Paused");
        InterstitialHelperBase.audioPending = true;
        // A Paused broadcast clears audioPending, and a second one leaves currentAudioItem on the
        // item it already held.
        receiver.onReceive(context, paused);
        assertFalse(InterstitialHelperBase.audioPending);

        AudioItem taken = new AudioItem();
        InterstitialHelperBase.currentAudioItem = taken;
        receiver.onReceive(context, paused);
        assertSame(taken, InterstitialHelperBase.currentAudioItem);
        assertFalse(InterstitialHelperBase.audioPending);

        // A state name that AudioPlayback.PlaybackState lacks, such as Playing, makes onReceive
        // throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> receiver.onReceive(context, new Intent("").putExtra("", "Playing")));
    }
}
