/*
 * Writes values into one Parcel through a b and reads them through a second b spanning the same
 * parcel. It expects each value under the id it was written with, and the given default for an id
 * never written. A Parcelizer class is expected for Point but not for Line.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {

    @Test
    public void writesFieldsByIdAndReadsThemBack() {
        Parcel parcel = Parcel.obtain();
        b out = new b(parcel, 0, 0, "");
        out.b(42, 1);
        out.b(2);
        // The Rect goes straight into the parcel between out.b(2) and out.a(), and the reader
        // expects it under id 2.
        parcel.writeParcelable(new Rect(1, 2, 3, 4), 0);
        out.a();

        // The reader spans from 0 to dataSize, the whole written parcel.
        b in = new b(parcel, 0, parcel.dataSize(), "");
        assertEquals(42, in.a(0, 1));
        assertEquals(new Rect(1, 2, 3, 4), in.a((Rect) null, 2));
    }

    static class Point implements c_2 {
    }

    static class Line implements c_2 {
    }

    @Test
    public void missingFieldsAndParcelizersAreNotFound() throws Exception {
        Parcel parcel = Parcel.obtain();
        b out = new b(parcel, 0, 0, "");
        out.b(42, 1);
        out.a();
        // Id 9 was never written, so the default 7 is expected back.
        assertEquals(7, new b(parcel, 0, parcel.dataSize(), "").a(7, 9));

        assertEquals(PointParcelizer.class, a.a(Point.class));
        assertThrows(ClassNotFoundException.class, () -> a.a(Line.class));
    }
}

/**
 * Top level in package d.a, named after the nested class's simple name plus "Parcelizer".
 */
class PointParcelizer {
}
