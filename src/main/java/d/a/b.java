/*
 * Reads and writes a Parcel as a run of fields, each stored as a size int, a field id int, and
 * then the value. Writing opens a field with b(int), which first closes the previous field.
 * Opening leaves a zero placeholder that a() later overwrites with the real size. Reading with
 * a(int) walks the fields from the cursor g up to the limit d. b() starts a nested reader at the
 * current position with a wider indent prefix.
 */
package d.a;

import android.os.Parcel;
import android.util.SparseIntArray;

public class b extends a {
    /**
     * Maps each written field id to the parcel position of its size placeholder.
     */
    public final SparseIntArray a = new SparseIntArray();
    /**
     * -1 means no field is open, so a() does nothing on the first b(int) call.
     */
    public int f = -1;
    public int g = 0;
    public final Parcel b;
    public final int c;
    public final int d;
    public final String e;

    @Override
    public boolean a(int index) {
        int found = -1;
        // The search only moves forward, because g is never reset, so a field lying before the
        // cursor is not found again.
        while (this.g < this.d) {
            b.setDataPosition(g);
            int size = b.readInt();
            int fieldId = b.readInt();
            // The size counts from the size int itself; an int field spans 4 + 4 + 4 = 12 bytes,
            // so g lands on the next field's size.
            g += size;

            if (fieldId == index) {
                // This is the position just after the id, where the field's value begins.
                found = b.dataPosition();
                break;
            }
        }

        if (found == -1) {
            return false;
        }
        b.setDataPosition(found);
        return true;
    }

    @Override
    public void b(int index) {
        a();
        f = index;
        a.put(f, b.dataPosition());
        // write place holder for the size of the field
        b.writeInt(0);
        b.writeInt(f);
    }

    public b(Parcel parcel, int startPosition, int endPosition, String prefix) {
        this.b = parcel;
        this.c = startPosition;
        this.d = endPosition;
        this.g = this.c;
        this.e = prefix;
    }

    @Override
    public void a() {
        if (this.f >= 0) {
            int start = this.a.get(f);
            int end = b.dataPosition();
            // move to the place holder and write actual field size
            b.setDataPosition(start);
            b.writeInt(end - start);
            // move back to the end
            b.setDataPosition(end);
        }
    }

    @Override
    public a b() {
        int fieldStart = b.dataPosition();
        int fieldEnd =
                this.g == this.c ? this.d : this.g;
        return new b(b, fieldStart, fieldEnd, e + "  ");
    }

    @Override
    public String c() {
        return b.readString();
    }
}
