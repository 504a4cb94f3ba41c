/*
 * Checks the app's mapper. A layout it does not own gives null even when the root carries one of
 * its layout tags. One of its own layouts fails when the root has no tag, or a tag naming another
 * of its layouts.
 */
package com.elsaren.stormy;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void bindsOnlyItsLayoutsWithTheirTags() {
        view.setTag("layout/activity_main_0");
        assertNull(mapper.a(null, view, android.R.layout.simple_list_item_1));

        view.setTag(null);
        // assertThrows accepts any subclass of RuntimeException, so this only shows that a missing
        // tag throws something unchecked.
        assertThrows(RuntimeException.class, () -> mapper.a(null, view, R.layout.activity_main));
        view.setTag("layout/hourly_list_item_0");
        // A tag for the wrong layout must give exactly IllegalArgumentException or a subclass of
        // it.
        assertThrows(IllegalArgumentException.class, () -> mapper.a(null, view, R.layout.activity_main));
    }
}
