package com.torverex.reader.utils;

import e.A;
import e.G;
import e.J;

import java.io.IOException;

public class UserAgentInterceptor implements A {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public J a(A.a_2 chain) throws IOException {
        // Replaces any User-Agent on each request with the value given at construction. That value
        // is null if http.agent is unset.
        G.a_2 f = chain.z().f();
        f.b("User-Agent", this.userAgent);
        return chain.a(f.a());
    }
}
