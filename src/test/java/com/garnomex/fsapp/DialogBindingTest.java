/*
 * Robolectric tests for the generated binding classes of three dialog layouts. The detect dialog's
 * texts, text colors, close icon and card fill follow its view model's observable fields and
 * dark-mode flag, and two of its controls dismiss the Dialog the view model was built with. In the
 * info layout, each of three stacked text options flips its own boolean field when tapped. The
 * run-down appeal binding accepts only its own variable id. Each test inflates a fresh binding
 * through an inflater taken from a shoe-select activity, and JUnit 4 builds a new activity for
 * every test instance.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnomex.fsapp.activity.ShoeSelectActivity;
import com.garnomex.fsapp.runner.databinding.DetectDialogBinding;
import com.garnomex.fsapp.runner.databinding.MapboxInfoLayoutBinding;
import com.garnomex.fsapp.runner.databinding.RunDownAppealDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import detectdialog.DetectDialogViewModel;
import dialog.MapboxInfoDialogViewModel;
import dialog.RunDownAppealViewModel;

@RunWith(RobolectricTestRunner.class)
public class DialogBindingTest {
    /**
     * setup() takes the activity through create, start and resume, so the inflater gets a themed
     * context and dialogs have a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(ShoeSelectActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    /**
     * Reads the solid fill color of the okcenter card. The cast assumes a GradientDrawable
     * background, so a different drawable type in the layout throws ClassCastException here
     * instead of failing an assertion.
     */
    private static int background(DetectDialogBinding binding) {
        return ((GradientDrawable) binding.okcenter.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void detectDialogShowsItsTextsInLightOrDarkAndCloses() {
        DetectDialogBinding binding = DetectDialogBinding.inflate(inflater);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // The view model is given the dialog, and the click checks at the end show that this is
        // the dialog that gets dismissed.
        DetectDialogViewModel viewModel = new DetectDialogViewModel(dialog);
        // Both values are set before the binding sees the view model, so they must appear on the
        // first bind and not through change notifications.
        viewModel.text1.set("Left shoe");
        viewModel.text9.set("98%");
        binding.setDetectdialogvm(viewModel);
        // setDetectdialogvm only schedules a rebind. Idling the main looper runs it; without this
        // step the views would still show the layout's defaults.
        ShadowLooper.idleMainLooper();

        assertEquals("Left shoe", binding.text1.getText().toString());
        assertEquals("98%", binding.text9.getText().toString());
        // The line limits come from the layout itself, not from the view model.
        assertEquals(3, binding.text1.getMaxLines());
        assertEquals(2, binding.text7.getMaxLines());
        assertEquals(activity.getColor(R.color.color_333), binding.text1.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_3a3831), binding.text2.getCurrentTextColor());
        assertEquals(R.drawable.icon_close_oy, shadowOf(binding.detectclose.getDrawable()).getCreatedFromResId());
        // In light mode the card fill is opaque white.
        assertEquals(0xFFFFFFFF, background(binding));

        // Both changes arrive after binding, so they reach the views only through the fields'
        // change notifications and the next looper pass.
        viewModel.isDarkMode.set(true);
        viewModel.text3.set("Right shoe");
        ShadowLooper.idleMainLooper();
        assertEquals("Right shoe", binding.text3.getText().toString());
        assertEquals(activity.getColor(R.color.color_d3d3d3), binding.text1.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_d3d3d3), binding.text4.getCurrentTextColor());
        assertEquals(R.drawable.icon_close_oyd, shadowOf(binding.detectclose.getDrawable()).getCreatedFromResId());
        assertEquals(0xFF2B2A26, background(binding));

        // The dialog has to be showing first, or assertFalse(isShowing) would pass even if the
        // click did nothing.
        dialog.show();
        binding.detectclose.performClick();
        assertFalse(dialog.isShowing());
        // The dialog is reopened so that okcenter's sixth child (index 5) is shown to close it on
        // its own, separately from detectclose.
        dialog.show();
        ((ViewGroup) binding.okcenter).getChildAt(5).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detectDialogClicksBeforeAViewModelDoNothing() {
        DetectDialogBinding binding = DetectDialogBinding.inflate(inflater);
        // No view model is set, so executePendingBindings applies the layout with a null variable.
        binding.executePendingBindings();
        // performClick returns true only when a click listener is attached. The listener exists
        // and does not throw with a null view model, and the text color falls back to the light
        // value.
        assertTrue(binding.detectclose.performClick());
        assertEquals(activity.getColor(R.color.color_333), binding.text1.getCurrentTextColor());
    }

    @Test
    public void mapboxInfoTapsToggleTheirOptions() {
        MapboxInfoLayoutBinding binding = MapboxInfoLayoutBinding.inflate(inflater);
        MapboxInfoDialogViewModel viewModel = new MapboxInfoDialogViewModel();
        binding.setMapboxinfodialogvm(viewModel);
        // executePendingBindings binds at once. Setting the root as content then gets it measured
        // and laid out, which tap needs to find non-zero child bounds.
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        String[] words = {"First option", "Second option", "Third option"};
        for (int i = 0; i < 3; i++) {
            TextView option = (TextView) root.getChildAt(i);
            assertEquals(words[i], option.getText().toString());
            // Each option has a width and sits below the one before it, so a tap at one child's
            // center cannot land on a neighbour.
            assertTrue(option.getWidth() > 0 && (i == 0 || option.getTop() >= root.getChildAt(i - 1).getBottom()));
        }

        // Taps on options 0 and 2 turn first and third on and leave second off. Tapping 1 and then
        // 0 turns second on and first back off, so the options toggle independently and do not
        // exclude each other.
        tap(root, 0);
        tap(root, 2);
        assertTrue(viewModel.firstOption.get());
        assertFalse(viewModel.secondOption.get());
        assertTrue(viewModel.thirdOption.get());
        tap(root, 1);
        tap(root, 0);
        assertFalse(viewModel.firstOption.get());
        assertTrue(viewModel.secondOption.get());
    }

    /** A finger down and up on the middle of the root's child, sent to the root. */
    private static void tap(ViewGroup root, int child) {
        View view = root.getChildAt(child);
        // The children's left/top/right/bottom are relative to the root, so these are root
        // coordinates, as dispatchTouchEvent on the root expects. Sending the event to the root
        // also exercises hit-testing.
        float x = (view.getLeft() + view.getRight()) / 2f;
        float y = (view.getTop() + view.getBottom()) / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down event at the same point, which Android treats as
        // a click. Idling the looper then runs the click that the view posts on ACTION_UP.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void runDownAppealHoldsItsViewModel() {
        RunDownAppealDialogBinding binding = RunDownAppealDialogBinding.inflate(inflater);
        RunDownAppealViewModel viewModel = new RunDownAppealViewModel();
        // setVariable returns true for the variable id the layout declares and false for an id it
        // does not declare, here BR.viewmodel.
        assertTrue(binding.setVariable(BR.runDownAppelVM, viewModel));
        assertSame(viewModel, binding.getRunDownAppelVM());
        assertFalse(binding.setVariable(BR.viewmodel, viewModel));
    }
}
