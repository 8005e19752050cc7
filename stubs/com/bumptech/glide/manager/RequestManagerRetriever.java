// Stand-in for Glide's RequestManagerRetriever: one request manager per Context, built by the app's
// RequestManagerFactory.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Map;
import java.util.WeakHashMap;

public class RequestManagerRetriever {
    /** Builds a request manager. */
    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }

    /**
     * Keyed by the Context itself; Glide ties managers to Activities and Fragments through hidden
     * fragments.
     */
    private final Map<Context, RequestManager> b = new WeakHashMap<>();
    private final RequestManagerFactory a;

    public RequestManagerRetriever(RequestManagerFactory factory) {
        a = factory;
    }

    public synchronized RequestManager a(Glide glide, Context context) {
        RequestManager r = b.get(context);
        if (r == null) {
            r = a.build(glide, new Lifecycle(), new RequestManagerTreeNode(), context);
            b.put(context, r);
        }
        return r;
    }
}
