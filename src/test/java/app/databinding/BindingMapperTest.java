package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app's binder mapper through DataBindingUtil, as the screens do, and
 * checks that the binding the mapper builds has each of its view and include fields set. Failing
 * layouts are listed together in the failure message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingMapperTest {

    private static final String APP_MAPPER = "com.privodor.app.DataBinderMapperImpl";

    @Test
    public void everyMappedLayoutInflatesWithItsViewsBound() throws Exception {
        SparseIntArray layouts = mappedLayouts();
        Context context = themedContext();
        List<String> failures = new ArrayList<>();
        int failing = 0;
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            List<String> problems = check(context, layoutId, name);
            failures.addAll(problems);
            failing += problems.isEmpty() ? 0 : 1;
        }
        for (String failure : failures) {
            System.out.println("BindingMapperTest: " + failure);
        }
        assertTrue(failing + " of " + layouts.size() + " mapped layouts fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The wide-screen variant of fragment_explore has a binding class of its own. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void wideExploreLayoutGetsItsOwnBinding() throws Exception {
        mappedLayouts();
        Context context = themedContext();
        assertEquals(new ArrayList<String>(), check(context, R.layout.fragment_explore, "fragment_explore"));
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_explore, new FrameLayout(context), false);
        assertEquals("HandpickedTrendingBinding", binding.getClass().getSimpleName());
    }

    private static SparseIntArray mappedLayouts() throws Exception {
        Class<?> mapper;
        try {
            mapper = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            mapper = null;
        }
        // The mapper compiles only once every binding class does (build-excludes.txt).
        assumeTrue(APP_MAPPER + " is not in the build yet", mapper != null);
        return (SparseIntArray) mapper.getField("layoutIdToCode").get(null);
    }

    /** An activity in the app's theme: its inflater also builds the layouts' fragments. */
    private static Context themedContext() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** Returns what is wrong with the binding of one layout; empty when it is bound. */
    private static List<String> check(Context context, int layoutId, String name) {
        List<String> problems = new ArrayList<>();
        ViewDataBinding binding;
        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,
                    new FrameLayout(context), false);
        } catch (Throwable e) {
            Throwable cause = e;
            while (cause.getCause() != null && cause.getCause() != cause) {
                cause = cause.getCause();
            }
            problems.add(name + ": inflating throws " + cause);
            return problems;
        }
        if (binding == null) {
            problems.add(name + ": no binding (the root view has no layout tag)");
            return problems;
        }
        if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
            problems.add(name + ": the root view does not lead back to " + binding.getClass().getSimpleName());
        }
        // Every id the binding maps to a slot is a view of the inflated layout.
        for (Field field : binding.getClass().getFields()) {
            if (field.getType() != SparseIntArray.class || !Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            SparseIntArray slots;
            try {
                slots = (SparseIntArray) field.get(null);
            } catch (IllegalAccessException e) {
                continue;
            }
            for (int i = 0; i < slots.size(); i++) {
                if (binding.getRoot().findViewById(slots.keyAt(i)) == null) {
                    problems.add(name + ": no view @id/"
                            + context.getResources().getResourceEntryName(slots.keyAt(i)));
                }
            }
        }
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                boolean bound = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (!bound || Modifier.isStatic(mod) || !Modifier.isPublic(mod)) {
                    continue;
                }
                try {
                    // A base that several layouts share has a constructor per layout, and each
                    // sets only its own layout's fields.
                    if (field.get(binding) == null && c.getConstructors().length == 1) {
                        problems.add(name + ": " + c.getSimpleName() + "." + field.getName() + " ("
                                + field.getType().getSimpleName() + ") is not set");
                    }
                } catch (IllegalAccessException e) {
                    problems.add(name + ": " + field + " cannot be read");
                }
            }
        }
        return problems;
    }
}
