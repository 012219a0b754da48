/*
 * Robolectric tests that render each custom runner view into a bitmap and check pixels at chosen
 * points, so the assertions pin down geometry, colours and state changes. NATIVE graphics mode
 * makes Canvas drawing produce real pixels. Views get their attributes through attrs and their
 * size and drawing through draw. Colours from anti-aliased or gradient edges are compared with
 * near. Several tests redraw after a setter, or at a new size, to check that the view recomputes
 * its shape instead of reusing the one from the earlier draw.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.garnomex.fsapp.runner.view.AnnulusCustomizeView;
import com.garnomex.fsapp.runner.view.ArcView;
import com.garnomex.fsapp.runner.view.GpsSignalView;
import com.garnomex.fsapp.runner.view.GradualColor;
import com.garnomex.fsapp.runner.view.LoginTextView;
import com.garnomex.fsapp.runner.view.MapPointFView;
import com.garnomex.fsapp.runner.view.NoScrollViewPager;
import com.garnomex.fsapp.runner.view.RadiuImageView;
import com.garnomex.fsapp.runner.view.RainbowGradient;
import com.garnomex.fsapp.runner.view.RunningBottomBackView;
import com.garnomex.fsapp.runner.view.RunningKVColumn;
import com.garnomex.fsapp.runner.view.RunningYinDaoView;
import com.garnomex.fsapp.runner.view.SpeedCircleView;
import com.garnomex.fsapp.runner.view.StrikethroughTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    /**
     * Opaque colours equal to the "#FF0000", "#00FF00" and "#0000FF" attribute strings used below,
     * so exact pixel reads compare equal.
     */
    private static final int RED = 0xFFFF0000;
    private static final int GREEN = 0xFF00FF00;
    private static final int BLUE = 0xFF0000FF;
    /**
     * The Robolectric application supplies the resources, attributes and colours for every view
     * built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Attributes as a layout would give them: pairs of attr id and value. */
    private static AttributeSet attrs(Object... pairs) {
        // Values are strings as in XML, so dimensions carry a unit such as "10px" and colours take
        // the #RRGGBB form. An odd number of arguments fails at pairs[i + 1].
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        }
        return builder.build();
    }

    /** Measures the view exactly, lays it out and draws it. */
    private static Bitmap draw(View view, int width, int height) {
        // EXACTLY specs force the measured size to width by height, whatever the view would
        // prefer, so pixel coordinates are predictable.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // A new ARGB_8888 bitmap is fully transparent, so a pixel the view never paints reads 0.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Colours equal but for anti-aliasing. */
    private static boolean near(int expected, int actual) {
        // Each channel may differ by up to 11. For example, 0xFFFF0000 against 0xFFF40305 passes,
        // but a gap of 12 in any one channel fails.
        return Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 12 && Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    private static int solid(View bar) {
        // The cast fails for any bar whose background is not a GradientDrawable.
        return ((GradientDrawable) bar.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void annulusFillsAWedgeOrStrokesAnArcForItsProgress() {
        // In fill style at progress 25, the 100 px view must paint the top-right quarter red. So
        // (70,30) is red while (30,30) in the top-left stays unpainted, and (3,50) falls inside
        // the 10 px ring on the left edge and is blue.
        AnnulusCustomizeView filled = new AnnulusCustomizeView(context, attrs(R.attr.circleColor, "#0000FF",
                R.attr.progressColor, "#FF0000", R.attr.circleWidth, "10px", R.attr.progress, "25", R.attr.hideText, "1"));
        Bitmap bitmap = draw(filled, 100, 100);
        assertEquals(RED, bitmap.getPixel(70, 30));
        assertEquals(0, bitmap.getPixel(30, 30));
        assertEquals(BLUE, bitmap.getPixel(3, 50));

        // Stroke style with direction 1 is expected to draw the 25% arc on the top-left: (30,13)
        // on the ring is red, the mirrored point (70,13) is bare, and (40,40) inside the ring
        // stays empty.
        AnnulusCustomizeView stroked = new AnnulusCustomizeView(context, attrs(R.attr.progressColor, "#FF0000",
                R.attr.circleWidth, "10px", R.attr.progress, "25", R.attr.drawStyle, "1", R.attr.direction, "1", R.attr.hideText, "1"));
        bitmap = draw(stroked, 100, 100);
        assertEquals(RED, bitmap.getPixel(30, 13));
        assertEquals(0, bitmap.getPixel(70, 13));
        assertEquals(0, bitmap.getPixel(40, 40));

        // At 75 the arc, running the same way, extends past the bottom, so (70,87) on the lower
        // right of the ring turns red.
        stroked.setProgress(75);
        assertEquals(75, stroked.getmProgress());
        assertEquals(RED, draw(stroked, 100, 100).getPixel(70, 87));
    }

    @Test
    public void annulusShowsThePercentageUnlessHidden() {
        AnnulusCustomizeView view = new AnnulusCustomizeView(context, attrs(R.attr.textColor, "#00FF00",
                R.attr.textSize, "30px", R.attr.progress, "40", R.attr.drawStyle, "1"));
        Bitmap bitmap = draw(view, 100, 100);
        // Counts exactly green pixels in the central block from x 20 to 79 and y 35 to 64. A
        // single one proves the text was drawn, because anti-aliased glyph edges need not be pure
        // green.
        int green = 0;
        for (int x = 20; x < 80; x++) {
            for (int y = 35; y < 65; y++) {
                green += bitmap.getPixel(x, y) == GREEN ? 1 : 0;
            }
        }
        assertNotEquals(0, green);
    }

    @Test
    public void arcViewCurvesItsColouredAreaDownToTheBottomCentre() {
        // Start and end colours are both red, so the fill is uniform and exact reads work.
        // (50,187) lies in the coloured bulge near the bottom centre, the corner (3,195) below the
        // curve is white, and (0,0) is expected to stay unpainted.
        ArcView view = new ArcView(context, attrs(R.attr.arcOffset, "20px", R.attr.arcStartColor, "#FF0000", R.attr.arcEndColor, "#FF0000"));
        Bitmap bitmap = draw(view, 100, 200);
        assertEquals(RED, bitmap.getPixel(50, 100));
        assertEquals(RED, bitmap.getPixel(50, 187));
        assertEquals(Color.WHITE, bitmap.getPixel(3, 195));
        assertEquals(0, bitmap.getPixel(0, 0));

        // After setBgColor, the next draw must show blue at the centre instead of the red
        // attribute colours.
        view.setBgColor(BLUE);
        assertEquals(BLUE, draw(view, 100, 200).getPixel(50, 100));
        // At 200 px the curve at x=50 is shallower; the curve drawn at 100 px must be gone.
        assertEquals(Color.WHITE, draw(view, 200, 200).getPixel(50, 189));
    }

    @Test
    public void gpsSignalLightsTheBarsOfEachGradeAndTellsTheNewGrade() {
        GpsSignalView view = new GpsSignalView(context, null);
        List<Integer> heard = new ArrayList<>();
        // heard::add fits SignalListener.accept and records every grade the view reports.
        view.setAction(heard::add);

        // Signal 8 is grade 3 and must light bar3 green.
        view.setSignal(8);
        assertEquals(0xFF43A047, solid(view.bar3));
        // Signal 9 is still grade 3, which is why heard holds only one 3: the listener is expected
        // to fire only when the grade changes.
        view.setSignal(9);
        view.setSignal(6);
        assertEquals(0xFF43A047, solid(view.bar2));
        assertEquals(0xFFB0B0B0, solid(view.bar3));
        // Signal 4 drops to grade 1, so bar1 turns red and bar2 goes back to grey.
        view.setSignal(4);
        assertEquals(0xFFE53935, solid(view.bar1));
        assertEquals(0xFFB0B0B0, solid(view.bar2));
        assertEquals(List.of(3, 2, 1), heard);
    }

    @Test
    public void gradualColorShadesFromRedToGreenInsideRoundCorners() {
        // With 10 px corners on a 200 by 40 view, the left-edge centre is near red, the right-edge
        // centre is near rgb(0x52,0xd1,0x0c), and the corner (0,0) falls outside the rounding and
        // stays transparent.
        GradualColor view = new GradualColor(context, attrs(R.attr.cornerRadius, "10px"));
        Bitmap bitmap = draw(view, 200, 40);
        assertTrue(near(RED, bitmap.getPixel(0, 20)));
        assertTrue(near(Color.rgb(0x52, 0xd1, 0x0c), bitmap.getPixel(199, 20)));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void loginTextViewUnderlinesInItsColour() {
        LoginTextView view = new LoginTextView(context, null);
        // (50,39) is the bottom pixel row of the 40 px view, where the underline is expected.
        assertEquals(context.getColor(R.color.color_080), draw(view, 100, 40).getPixel(50, 39));
        // setColor takes a colour resource id, not a colour value.
        view.setColor(R.color.white);
        assertEquals(Color.WHITE, draw(view, 100, 40).getPixel(50, 39));
    }

    @Test
    public void mapPointViewDrawsTheRouteWithStartAndEndIcons() {
        MapPointFView view = new MapPointFView(context, null);
        // With no points set, nothing is drawn.
        assertEquals(0, draw(view, 100, 100).getPixel(50, 50));
        // Three points on one diagonal: the route line covers (40,40) in white, the start icon at
        // (20,20) is green, and the end icon at (80,80) is red.
        view.setPointFList(List.of(new PointF(20, 20), new PointF(50, 50), new PointF(80, 80)));
        Bitmap bitmap = draw(view, 100, 100);
        assertEquals(Color.WHITE, bitmap.getPixel(40, 40));
        assertEquals(0xFF43A047, bitmap.getPixel(20, 20));
        assertEquals(0xFFE53935, bitmap.getPixel(80, 80));

        // A route along the other diagonal no longer crosses (40,40), which shows that the new
        // list replaces the old path instead of adding to it.
        view.setPointFList(List.of(new PointF(80, 20), new PointF(20, 80)));
        assertEquals(0, draw(view, 100, 100).getPixel(40, 40));
    }

    private static void swipe(View view, float fromX, float toX) {
        // Down, one midpoint move and up, all at y 10 and 10 ms apart, giving a horizontal drag
        // from fromX to toX.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void noScrollViewPagerSwipesOnlyWhileScrollIsAllowed() {
        // Three plain views act as the pages, and draw lays the pager out at 300 by 100.
        NoScrollViewPager pager = new NoScrollViewPager(context, null);
        for (int i = 0; i < 3; i++) {
            pager.addView(new View(context));
        }
        draw(pager, 300, 100);
        // A 200 px leftward drag must move to page 1, and the page left behind is expected to
        // become GONE.
        swipe(pager, 250, 50);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());

        // With noScroll set, the same swipe keeps page 1, yet setCurrentItem still moves to page
        // 2.
        pager.setNoScroll(true);
        swipe(pager, 250, 50);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        pager.setNoScroll(false);
        // With scrolling allowed again, a rightward drag goes back one page, from 2 to 1.
        swipe(pager, 50, 250);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void radiuImageViewClipsItsImageToRoundCorners() {
        // A 20 px radius everywhere except a 40 px top-left corner. (8,8) is about 17 px from the
        // centre (20,20) that a 20 px corner would use, so it would be painted. It is about 45 px
        // from (40,40), so the 40 px corner clips it. At the bottom right, (98,98) is about 25 px
        // from (80,80) and is clipped, while (92,92) is about 17 px from it and stays red.
        RadiuImageView view = new RadiuImageView(context, attrs(R.attr.radius, "20px", R.attr.topLeftRadius, "40px"));
        view.setImageDrawable(new ColorDrawable(RED));
        // FIT_XY stretches the colour drawable over the whole square, so only the clipping decides
        // which pixels stay red.
        view.setScaleType(RadiuImageView.ScaleType.FIT_XY);
        Bitmap bitmap = draw(view, 100, 100);
        assertEquals(RED, bitmap.getPixel(50, 50));
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(8, 8));
        assertEquals(0, bitmap.getPixel(98, 98));
        assertEquals(RED, bitmap.getPixel(92, 92));
    }

    @Test
    public void rainbowGradientFillsDiagonallyInsideRoundCorners() {
        RainbowGradient view = new RainbowGradient(context, attrs(R.attr.startColor, "#FF0000", R.attr.endColor, "#0000FF",
                R.attr.gradientRadius, "20px"));
        Bitmap bitmap = draw(view, 100, 100);
        // (20,3) lies inside the 20 px top-left rounding and shows the start colour. (85,95), near
        // the bottom right, is expected to lean blue, so the gradient runs diagonally toward that
        // corner.
        assertEquals(RED, bitmap.getPixel(20, 3));
        assertEquals(0, bitmap.getPixel(0, 0));
        int end = bitmap.getPixel(85, 95);
        assertTrue(Color.blue(end) > Color.red(end));
    }

    @Test
    public void runningBottomBackViewFillsBelowTheBarWithAPeak() {
        // bgColor fills below the 40 px bar top at the sides, for example (5,70). A peak in the
        // middle reaches above it, so (50,20) is green although above y 40, while (5,5) stays
        // clear.
        RunningBottomBackView view = new RunningBottomBackView(context, attrs(R.attr.bgColor, "#00FF00", R.attr.barTop, "40px"));
        Bitmap bitmap = draw(view, 100, 100);
        assertEquals(GREEN, bitmap.getPixel(5, 70));
        assertEquals(GREEN, bitmap.getPixel(50, 20));
        assertEquals(0, bitmap.getPixel(5, 5));
        view.setBgColor(RED);
        assertEquals(RED, draw(view, 100, 100).getPixel(5, 70));
        // Redrawn at 200 px wide, (50,5) must stay clear, which checks that the shape follows the
        // new width.
        assertEquals(0, draw(view, 200, 100).getPixel(50, 5));
    }

    @Test
    public void runningKVColumnShowsItsTitleAndValueInItsFonts() {
        // The value string contains an escaped double quote, and getValue returns the value
        // TextView itself.
        RunningKVColumn view = new RunningKVColumn(context, attrs(R.attr.title, "Pace", R.attr.value, "5'30\""));
        assertEquals("Pace", view.titleView.getText().toString());
        assertEquals("5'30\"", view.getValue().getText().toString());
        assertNotEquals(view.titleView.getTypeface(), view.valueView.getTypeface());
        // setValue writes into the same valueView that getValue returns.
        view.setValue("6'00\"");
        assertEquals("6'00\"", view.valueView.getText().toString());
    }

    @Test
    public void runningYinDaoViewDrawsAPanelWithAPointer() {
        // (100,120) inside the panel below top 40 and (25,30) near startX 10 above it are green.
        // (178,197) near the bottom right is near 0xFF3A3831, a colour the view paints on its own,
        // and (100,20) above the panel stays clear.
        RunningYinDaoView view = new RunningYinDaoView(context, attrs(R.attr.startX, "10px", R.attr.bgColor, "#00FF00", R.attr.top, "40px"));
        Bitmap bitmap = draw(view, 200, 200);
        assertEquals(GREEN, bitmap.getPixel(100, 120));
        assertEquals(GREEN, bitmap.getPixel(25, 30));
        assertTrue(near(0xFF3A3831, bitmap.getPixel(178, 197)));
        assertEquals(0, bitmap.getPixel(100, 20));
        // Comparing the approximated point count before and after a second draw checks that
        // outerPath is reset on each draw; a path that was appended to would gain points.
        int points = view.outerPath.approximate(1f).length;
        draw(view, 200, 200);
        assertEquals(points, view.outerPath.approximate(1f).length);
    }

    /** Whether the pointer shows 8 px from the centre of the 48 px pointer bitmap, at degrees. */
    private static boolean pointerAt(SpeedCircleView view, double speed, double degrees) {
        // Samples 8 px from the bitmap centre (24,24), with angles clockwise from the positive x
        // axis because y grows downward. For example, 270 degrees samples (24,16), straight above
        // the centre.
        view.setSpeed(speed);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        double angle = Math.toRadians(degrees);
        return near(0xFFFFA400, bitmap.getPixel((int) (24 + 8 * Math.cos(angle)), (int) (24 + 8 * Math.sin(angle))));
    }

    @Test
    public void speedCirclePointsAtTheAngleOfEachSpeedRange() {
        SpeedCircleView view = new SpeedCircleView(context, null);
        // A null AttributeSet must leave every default in place.
        assertEquals(SpeedCircleView.defaultTrackStrokeWidth, view.trackStrokeWidth);
        assertEquals(SpeedCircleView.defaultGradientStartColor, view.gradientStartColor);
        assertEquals(SpeedCircleView.defaultGradientEndColor, view.gradientEndColor);
        // UNSPECIFIED specs let the view pick its own size, which is expected to be 48 px.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertEquals(48, view.getMeasuredWidth());

        // Under the default ranges, speed 0 points at 120 degrees, 0.5 at 157.5, and 10.5 straight
        // up at 270, not at 90.
        assertTrue(pointerAt(view, 0, 120));
        assertTrue(pointerAt(view, 0.5, 157.5));
        assertTrue(pointerAt(view, 10.5, 270));
        assertFalse(pointerAt(view, 10.5, 90));
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The middle range's half disc is brightest at its centre, the gauge's centre.
        assertTrue(Color.alpha(bitmap.getPixel(18, 20)) > Color.alpha(bitmap.getPixel(14, 8)) + 0x30);
        // Higher speeds keep turning past the top: 20.5 reads at 22.5 degrees and 30 at 60.
        assertTrue(pointerAt(view, 20.5, 22.5));
        assertTrue(pointerAt(view, 30, 60));
        // 3, the midpoint of the new range 2 to 4, points straight up at 270 degrees, as 10.5 did
        // under the default range.
        view.setSpeedRange(new Pair<>(2, 4));
        assertTrue(pointerAt(view, 3, 270));
    }

    @Test
    public void strikethroughTextViewDrawsItsLineOnlyWhenOn() {
        StrikethroughTextView view = new StrikethroughTextView(context, null);
        // (50,20) is the vertical centre of the 40 px view, where the line is drawn in 0xFFFF5B4A.
        // Before the flag is set and after it is cleared, that pixel must not have that colour.
        assertNotEquals(0xFFFF5B4A, draw(view, 100, 40).getPixel(50, 20));
        view.setIsStricThrough(true);
        assertEquals(0xFFFF5B4A, draw(view, 100, 40).getPixel(50, 20));
        view.setIsStricThrough(false);
        assertNotEquals(0xFFFF5B4A, draw(view, 100, 40).getPixel(50, 20));
    }
}
