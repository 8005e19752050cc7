// Stand-in for Glide's DefaultRewinder factory (com.bumptech.glide.load.data.f_2): wraps any data
// unchanged.
package com.bumptech.glide.load.data;

final class f_2 implements e_2.a_2<Object> {
    @Override
    public e_2<Object> a(Object data) {
        return new g.a_2(data);
    }

    @Override
    public Class<Object> a() {
        return Object.class;
    }
}
