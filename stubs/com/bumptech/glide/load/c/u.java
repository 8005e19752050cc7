// Stand-in for Glide's ModelLoader (com.bumptech.glide.load.c.u): gets the data for a model.
package com.bumptech.glide.load.c;

import java.io.IOException;

public interface u<M, D> {
    D a(M model) throws IOException;
}
