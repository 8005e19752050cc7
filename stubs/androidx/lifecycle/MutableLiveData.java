// Stand-in for AndroidX MutableLiveData.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    // set the value (from any thread; observers run on the main thread)
    public void a(T value) {
        setValue(value);
    }
}
