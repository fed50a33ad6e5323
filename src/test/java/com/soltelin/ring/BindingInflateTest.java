/*
 * Finds every generated view binding class on the test classpath, calls its static
 * inflate(LayoutInflater) with an inflater from a real activity, and collects each failure so all
 * broken layouts are reported together.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its own layout and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.soltelin.ring.databinding";
        URL url = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
        // Reading the package as a folder works only when the compiled classes sit in a directory
        // rather than a jar.
        String[] files = new File(url.toURI()).list((dir, name) -> name.endsWith("Binding.class"));
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".class".length());
            try {
                Object binding = Class.forName(pkg + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(((ViewBinding) binding).getRoot() != null);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // The fixed count makes the test fail whenever a binding is added or removed.
        assertEquals(125, files.length);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
