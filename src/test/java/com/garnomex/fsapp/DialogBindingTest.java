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
import android.view.ViewGroup;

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
    private final Activity activity = Robolectric.buildActivity(ShoeSelectActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    private static int background(DetectDialogBinding binding) {
        return ((GradientDrawable) binding.okcenter.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void detectDialogShowsItsTextsInLightOrDarkAndCloses() {
        DetectDialogBinding binding = DetectDialogBinding.inflate(inflater);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        DetectDialogViewModel viewModel = new DetectDialogViewModel(dialog);
        viewModel.text1.set("Left shoe");
        viewModel.text9.set("98%");
        binding.setDetectdialogvm(viewModel);
        ShadowLooper.idleMainLooper();

        assertEquals("Left shoe", binding.text1.getText().toString());
        assertEquals("98%", binding.text9.getText().toString());
        assertEquals(3, binding.text1.getMaxLines());
        assertEquals(2, binding.text7.getMaxLines());
        assertEquals(activity.getColor(R.color.color_333), binding.text1.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_3a3831), binding.text2.getCurrentTextColor());
        assertEquals(R.drawable.icon_close_oy, shadowOf(binding.detectclose.getDrawable()).getCreatedFromResId());
        assertEquals(0xFFFFFFFF, background(binding));

        viewModel.isDarkMode.set(true);
        viewModel.text3.set("Right shoe");
        ShadowLooper.idleMainLooper();
        assertEquals("Right shoe", binding.text3.getText().toString());
        assertEquals(activity.getColor(R.color.color_d3d3d3), binding.text1.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_d3d3d3), binding.text4.getCurrentTextColor());
        assertEquals(R.drawable.icon_close_oyd, shadowOf(binding.detectclose.getDrawable()).getCreatedFromResId());
        assertEquals(0xFF2B2A26, background(binding));

        dialog.show();
        binding.detectclose.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        ((ViewGroup) binding.okcenter).getChildAt(5).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detectDialogClicksBeforeAViewModelDoNothing() {
        DetectDialogBinding binding = DetectDialogBinding.inflate(inflater);
        binding.executePendingBindings();
        assertTrue(binding.detectclose.performClick());
        assertEquals(activity.getColor(R.color.color_333), binding.text1.getCurrentTextColor());
    }

    @Test
    public void mapboxInfoTapsToggleTheirOptions() {
        MapboxInfoLayoutBinding binding = MapboxInfoLayoutBinding.inflate(inflater);
        MapboxInfoDialogViewModel viewModel = new MapboxInfoDialogViewModel();
        binding.setMapboxinfodialogvm(viewModel);
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();

        root.getChildAt(0).performClick();
        root.getChildAt(2).performClick();
        assertTrue(viewModel.firstOption.get());
        assertFalse(viewModel.secondOption.get());
        assertTrue(viewModel.thirdOption.get());
        root.getChildAt(1).performClick();
        root.getChildAt(0).performClick();
        assertFalse(viewModel.firstOption.get());
        assertTrue(viewModel.secondOption.get());
    }

    @Test
    public void runDownAppealHoldsItsViewModel() {
        RunDownAppealDialogBinding binding = RunDownAppealDialogBinding.inflate(inflater);
        RunDownAppealViewModel viewModel = new RunDownAppealViewModel();
        assertTrue(binding.setVariable(BR.runDownAppelVM, viewModel));
        assertSame(viewModel, binding.getRunDownAppelVM());
        assertFalse(binding.setVariable(BR.viewmodel, viewModel));
    }
}
