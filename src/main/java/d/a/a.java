package d.a;

import android.os.Parcelable;

/**
 * Reads and writes values kept in fields identified by ids.
 * */
public abstract class a {

    /**
     * Starts writing the field with the given id, closing the previous one.
     * */
    public abstract void b(int fieldId);

    /**
     * Closes the field being written by filling in its size.
     * */
    public abstract void a();

    /**
     * Moves to the field with the given id; returns false when it is not found.
     * */
    public abstract boolean a(int fieldId);

    public abstract a b();

    public abstract String c();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void d() {
    }


    /**
     * Reads a {@code int} value from the {@code parcel}.
     *
     * @param defaultValue value to be used if the value was not found in the parcel.
     * @param fieldId      field id of the int.
     * @return value from the {@code parcel} at the given {@code fieldId}, or {@code defaultValue} if
     * none is found.
     */
    public int a(int defaultValue, int fieldId) {
        // A successful a(fieldId) also moves to the field's data, so the read that follows starts
        // at the value.
        if (!a(fieldId)) {
            return defaultValue;
        } else {
            // The cast means these helpers work only when this object is a b.
            return ((b) this).b.readInt();
        }
    }

    /**
     * Writes an {@code int} value to the {@code parcel}.
     *
     * @param value   value to write.
     * @param fieldId field id of the int.
     */
    public void b(int value, int fieldId) {
        // Closes the previous field and writes this field's header, so the value lands after the
        // header.
        b(fieldId);
        ((b) this).b.writeInt(value);
    }


    /**
     * Reads a parcelable from the {@code parcel}.
     *
     * @param defaultValue value to be used if the value was not found in the parcel.
     * @param fieldId      field id of the parcelable.
     * @return object from the {@code parcel} at the given {@code fieldId}, or {@code defaultValue} if
     * none is found.
     */
    public <T extends Parcelable> T a(T defaultValue, int fieldId) {
        if (!a(fieldId)) {
            return defaultValue;
        } else {
            // Classes are resolved with the loader that loaded b.
            return ((b) this).b.readParcelable(b.class.getClassLoader());
        }
    }

    /**
     * The name is built from the class, e.g. x.y.Foo gives "x.y.FooParcelizer". The class is
     * loaded without being initialised, and ClassNotFoundException is thrown if it is absent.
     */
    public static Class a(Class<? extends c_2> clazz) throws ClassNotFoundException {
        String prefix = clazz.getPackage().getName();
        String suffix = clazz.getSimpleName();
        return Class.forName(String.format("%s.%sParcelizer",prefix,suffix),false,clazz.getClassLoader());
    }
}
