// Stand-in for AndroidX MutableLiveData (obfuscated `s`).
package androidx.lifecycle;

public class s<T> extends LiveData<T> {

    // set the value (from any thread; observers run on the main thread)
    public void a(T value) {
        setValue(value);
    }
}
