// Stand-in for AndroidX MutableLiveData.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    // Callable from any thread; observers run on the main thread.
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
