package com.privodor.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person can't use on a shown window: each control or text the screen shows (a text with
 * words, an image with a picture, anything that answers a tap) that is 0 px, off the screen where
 * no scrolling brings it in, under another view that takes its touch, or in its background's colour.
 */
public final class ScreenCheck {
    /** Whether a view was scrolled into the window since the picture was taken. */
    private static boolean moved;

    private ScreenCheck() {
    }

    /** The faults under the window's root, each as "id: what is wrong". */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        moved = false;
        visit(root, picture, root, out);
        return out;
    }

    private static void visit(View root, Bitmap picture, View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (shows(view)) {
            check(root, picture, view, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(root, picture, group.getChildAt(i), out);
            }
        }
    }

    /** A text with words, an image with a picture, or a view that answers a tap. */
    private static boolean shows(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0 || view.hasOnClickListeners();
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null || view.hasOnClickListeners();
        }
        return view.hasOnClickListeners() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                && (fillsParent(view) || view.getBackground() == null && noneShown((ViewGroup) view)));
    }

    /** Whether the code has hidden every view of the group, and with them the control. */
    private static boolean noneShown(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    private static boolean fillsParent(View view) {
        return view.getParent() instanceof View && view.getWidth() == ((View) view.getParent()).getWidth()
                && view.getHeight() == ((View) view.getParent()).getHeight();
    }

    private static void check(View root, Bitmap picture, View view, List<String> out) {
        String name = name(view);
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            out.add(name + ": " + view.getWidth() + "x" + view.getHeight() + " px");
            return;
        }
        Rect seen = new Rect();
        boolean visible = view.getGlobalVisibleRect(seen);
        if ((!visible || seen.width() * seen.height() < view.getWidth() * view.getHeight()) && scroller(view) != null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            moved = true;
            visible = view.getGlobalVisibleRect(seen);
        }
        if (!visible || seen.width() < Math.min(view.getWidth(), root.getWidth()) * 3 / 4
                || seen.height() < Math.min(view.getHeight(), root.getHeight()) * 3 / 4) {
            if (!visible && scroller(view) != null && scroller(view).getParent() instanceof ViewPager2) {
                // Another page of a pager: a swipe shows it.
                return;
            }
            if (scroller(view) == null || !visible) {
                out.add(name + ": off the screen (" + (visible ? seen.toShortString() : "not seen") + ")");
                return;
            }
        }
        View top = topAt(root, seen.centerX(), seen.centerY());
        if (top != null && !related(top, view) && scroller(view) != null) {
            // A view under a floating one is reached when scrolling takes it to the top of its list.
            int[] at = new int[2];
            int[] list = new int[2];
            view.getLocationInWindow(at);
            scroller(view).getLocationInWindow(list);
            scroller(view).scrollBy(0, at[1] - list[1]);
            moved = true;
            view.getGlobalVisibleRect(seen);
            top = topAt(root, seen.centerX(), seen.centerY());
        }
        if (top != null && !related(top, view)) {
            out.add(name + ": under " + name(top));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int text = ((TextView) view).getCurrentTextColor();
            if (moved) {
                // Scrolling moved what the window shows: the colours are read from a new picture.
                picture.eraseColor(Color.TRANSPARENT);
                root.draw(new Canvas(picture));
                moved = false;
            }
            Integer back = background(picture, seen);
            if (back != null && contrast(text, back) < 1.6) {
                out.add(name + ": text " + Integer.toHexString(text) + " on " + Integer.toHexString(back));
            }
        }
        if (view instanceof ImageView && view.hasOnClickListeners() && ((ImageView) view).getDrawable() == null
                && view.getBackground() == null) {
            out.add(name + ": a button with no image");
        }
    }

    /** The nearest ancestor that scrolls, or null. */
    private static View scroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                return (View) p;
            }
        }
        return null;
    }

    private static boolean related(View a, View b) {
        return a == b || contains(a, b) || contains(b, a);
    }

    private static boolean contains(View outer, View inner) {
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The last-drawn shown view at the window point that takes touches or paints a background. */
    private static View topAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean paints = view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable
                && Color.alpha(((ColorDrawable) view.getBackground()).getColor()) == 0);
        return view.isClickable() || paints || (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                ? view : null;
    }

    /** The colour most of the view's pixels on the screen have: the colour behind its text. */
    private static Integer background(Bitmap picture, Rect seen) {
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int y = Math.max(seen.top, 0); y < Math.min(seen.bottom, picture.getHeight()); y += 2) {
            for (int x = Math.max(seen.left, 0); x < Math.min(seen.right, picture.getWidth()); x += 2) {
                counts.merge(picture.getPixel(x, y), 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().max(java.util.Map.Entry.comparingByValue()).map(java.util.Map.Entry::getKey).orElse(null);
    }

    private static double contrast(int a, int b) {
        double la = luminance(a) + 0.05;
        double lb = luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static double luminance(int c) {
        return 0.2126 * channel(Color.red(c)) + 0.7152 * channel(Color.green(c)) + 0.0722 * channel(Color.blue(c));
    }

    private static double channel(int v) {
        double s = v / 255.0;
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }

    /** Each shown view under root, indented by depth: its name, class and place in the window. */
    public static String tree(View root) {
        StringBuilder out = new StringBuilder();
        tree(root, "", out);
        return out.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.append(indent).append(name(view)).append(' ').append(view.getClass().getSimpleName()).append(" [")
                .append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x')
                .append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The view's id name, or its class and text. */
    public static String name(View view) {
        String id;
        try {
            id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = null;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return (id == null ? view.getClass().getSimpleName() : id) + (text.length() > 30 ? text.substring(0, 30) + "\"" : text);
    }
}
