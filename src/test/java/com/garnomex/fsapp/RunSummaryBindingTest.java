/*
 * Robolectric tests for three run-summary layout bindings whose view models hold RunDownData in
 * LiveData. They cover shown texts, fonts, vertical stacking, per-property updates, image loading
 * from file URLs, moving observation to a new view model, and, separately, data binding's text
 * adapter and bind(). The helpers build a sample run, read text and the font family through
 * Robolectric's typeface shadow, write a PNG temp file, and poll the main looper until the image
 * loader shows a bitmap. Each binding test sets its data, binds, then idles the main looper before
 * asserting.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnomex.fsapp.runner.bean.RunDownData;
import com.garnomex.fsapp.runner.databinding.FragmentMoreDataBinding;
import com.garnomex.fsapp.runner.databinding.FragmentMoreMapBinding;
import com.garnomex.fsapp.runner.databinding.FragmentMoreRunInfoBinding;
import com.garnomex.fsapp.runner.view.MapPointFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import viewmodel.MapViewModel;
import viewmodel.MoreDataViewModel;
import viewmodel.RunDownViewModel;

@RunWith(RobolectricTestRunner.class)
public class RunSummaryBindingTest {
    /**
     * Uses the application context and no activity, since these bindings are never attached to a
     * window.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Every field except the user name is fixed, so tests tell two runs apart by name. Distance
     * "8.20" also shows whether a rebind took values from the new run.
     */
    static RunDownData run(String userName) {
        RunDownData data = new RunDownData();
        data.setUserName(userName);
        data.setTime("07:30");
        data.setDuration("00:42:10");
        data.setDistance("8.20");
        data.setSteps("9100");
        data.setPace("5'08\"");
        return data;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        // The shadow records the font description each typeface was created from. The assertions
        // expect its family name to be the font's asset path.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /** A PNG of the given size, as a file URL. */
    static String imageUrl(int width, int height) throws Exception {
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // createBitmap gives a blank bitmap of the requested size. PNG is lossless, so the
            // quality value 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file: URI string is handed to the image loader like any other URL.
        return file.toURI().toString();
    }

    /** Runs the main looper until the image loader has shown an image, or null after 5 s. */
    static Bitmap awaitImage(ImageView view) throws InterruptedException {
        // 100 passes of 50 ms each give the 5-second limit. Each pass idles the looper to deliver
        // any result the loader posted, and the sleep gives its background work time to run.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (view.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void moreDataShowsTheRunAndFollowsItsChanges() {
        FragmentMoreDataBinding binding = FragmentMoreDataBinding.inflate(inflater);
        MoreDataViewModel viewModel = new MoreDataViewModel();
        RunDownData data = run("Ann");
        // The value is set before binding, so the first bind must show it.
        viewModel.runData.setValue(data);
        binding.setViewmodel(viewModel);
        ShadowLooper.idleMainLooper();

        // The clock text has no id, so it is found as the root's third child (index 2); reordering
        // the layout breaks this lookup.
        TextView clock = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(2);
        assertEquals("Ann", text(binding.tvName));
        assertEquals("07:30", text(clock));
        assertEquals("00:42:10", text(binding.tvTime));
        assertEquals("8.20", text(binding.tvDistance));
        assertEquals("9100", text(binding.tvStep));
        assertEquals("5'08\"", text(binding.tvSpeed));
        assertEquals("fonts/FuturaPTDemi.otf", font(binding.tvName));
        assertEquals("fonts/FuturaPTHeavyOblique.otf", font(binding.tvDistance));
        assertEquals("fonts/FuturaPTBookOblique.otf", font(binding.tvDistanceUnit));
        assertTrue(binding.pointView instanceof MapPointFView);
        assertEquals(R.id.iv_qr_code, binding.ivQrCode.getId());

        // Drawn, each view stands below the one before it, so no text covers another.
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Fixed width of 360 and unspecified height, so the root takes whatever height its content
        // needs before layout places the children.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 360, root.getMeasuredHeight());
        for (int i = 1; i < root.getChildCount(); i++) {
            assertTrue(root.getChildAt(i).getTop() >= root.getChildAt(i - 1).getBottom());
        }
        // The duration text gets a real height once laid out, not just a position.
        assertTrue(binding.tvTime.getHeight() > 0);

        // One property reaches its own view alone.
        binding.tvName.setText("untouched");
        // tvName was overwritten by hand just above. After only the distance changes, tvName keeps
        // "untouched", which shows that RunDownData notifies per property and the rebind touches
        // only the distance view.
        data.setDistance("9.00");
        ShadowLooper.idleMainLooper();
        assertEquals("9.00", text(binding.tvDistance));
        assertEquals("untouched", text(binding.tvName));

        // A new LiveData value rebinds every field from the new object: the name changes and the
        // distance returns to the fresh run's 8.20.
        viewModel.runData.setValue(run("Bob"));
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", text(binding.tvName));
        assertEquals("8.20", text(binding.tvDistance));

        // The replaced value is no longer heard.
        data.setPace("9'99\"");
        // Changing the replaced object schedules nothing, because the binding stopped listening to
        // it when the new value arrived.
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void moreMapShowsTheRunAndTheMapImage() throws Exception {
        FragmentMoreMapBinding binding = FragmentMoreMapBinding.inflate(inflater);
        MapViewModel viewModel = new MapViewModel();
        viewModel.runData.setValue(run("Ann"));
        // A 30x20 PNG, so the loaded bitmap's width can be checked.
        viewModel.mapUrl.setValue(imageUrl(30, 20));
        binding.setViewmodel(viewModel);
        ShadowLooper.idleMainLooper();

        assertEquals("Ann", text(binding.tvName));
        assertEquals("00:42:10", text(binding.tvTime));
        assertEquals("fonts/FuturaPTHeavyOblique.otf", font(binding.tvSpeed));
        Bitmap map = awaitImage(binding.ivMap);
        assertNotNull(map);
        // The loaded bitmap keeps the file's 30-pixel width.
        assertEquals(30, map.getWidth());

        viewModel.mapUrl.setValue(null);
        ShadowLooper.idleMainLooper();
        // A null URL leaves the map view with no drawable.
        assertNull(binding.ivMap.getDrawable());
    }

    @Test
    public void moreRunInfoShowsTheRunAndItsAvatar() throws Exception {
        FragmentMoreRunInfoBinding binding = FragmentMoreRunInfoBinding.inflate(inflater);
        RunDownViewModel viewModel = new RunDownViewModel();
        RunDownData data = run("Ann");
        data.setAvatar(imageUrl(12, 12));
        viewModel.runData.setValue(data);
        binding.setViewmodel(viewModel);
        ShadowLooper.idleMainLooper();

        TextView clock = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(2);
        assertEquals("07:30", text(clock));
        assertEquals("9100", text(binding.tvStep));
        assertEquals("fonts/FuturaPTBookOblique.otf", font(clock));
        // The avatar URL comes from the run data itself, not from a separate LiveData as with the
        // map.
        assertNotNull(awaitImage(binding.ivAvatar));

        // Changing steps on the bound data object reaches tvStep through its property
        // notification.
        data.setSteps("9200");
        ShadowLooper.idleMainLooper();
        assertEquals("9200", text(binding.tvStep));
    }

    @Test
    public void aNewViewModelMovesTheRegistrationToItsLiveData() {
        FragmentMoreRunInfoBinding binding = FragmentMoreRunInfoBinding.inflate(inflater);
        RunDownViewModel first = new RunDownViewModel();
        RunDownViewModel second = new RunDownViewModel();
        binding.setViewmodel(first);
        // Binding is executed after each set, so the first view model is really observed before it
        // is replaced.
        binding.executePendingBindings();
        binding.setViewmodel(second);
        binding.executePendingBindings();

        first.runData.setValue(run("Old"));
        // The first view model's LiveData is no longer observed, so its change leaves no pending
        // binding.
        assertFalse(binding.hasPendingBindings());
        second.runData.setValue(run("New"));
        // The second view model's change is heard and leaves a rebind pending until it is
        // executed.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("New", text(binding.tvName));
    }

    @Test
    public void theTextAdapterLeavesEqualTextAlone() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        int[] changes = {0};
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changes[0]++;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The adapter compares the characters with the current text, so an equal StringBuilder
        // counts as no change and the count stays at 1. null sets "", which is the second change,
        // and a second null equals the empty text and is skipped, leaving the count at 2.
        TextViewBindingAdapter.setText(view, "8.20");
        TextViewBindingAdapter.setText(view, new StringBuilder("8.20"));
        assertEquals(1, changes[0]);
        TextViewBindingAdapter.setText(view, null);
        assertEquals("", text(view));
        TextViewBindingAdapter.setText(view, null);
        assertEquals(2, changes[0]);
    }

    @Test
    public void bindFindsTheBindingOfAnInflatedLayout() {
        // bind() over a view inflated without the binding class still wires its fields to the
        // inflated views; tvName is the root's second child.
        FragmentMoreDataBinding binding = FragmentMoreDataBinding.bind(inflater.inflate(R.layout.fragment_more_data, null));
        assertSame(binding.tvName, ((ViewGroup) binding.getRoot()).getChildAt(1));
    }
}
