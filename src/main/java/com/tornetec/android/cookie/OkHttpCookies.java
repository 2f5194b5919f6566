/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, which Cookie alone does not
 * support. writeObject writes the cookie field by field, and readObject reads the fields back in
 * the same order and rebuilds a new Cookie. getCookies returns the rebuilt cookie once one exists
 * and the original otherwise.
 */
package com.tornetec.android.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * okhttp cookie 的序列化包装。
 */
public class OkHttpCookies implements Serializable {
    /**
     * Both fields are transient, so default serialization skips them. After deserialization this
     * final field stays null and only clientCookies is set.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * Prefers the cookie rebuilt by readObject and falls back to the one passed to the
     * constructor.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * 自定义串行化策略
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The order of these writes is the stream format. readObject must read name, value,
        // expiresAt, domain, path and then the four flags in exactly this order.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * 自定义反串行化策略
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志仅读出，不参与重建
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // Host-only cookies must be rebuilt with hostOnlyDomain, or the restored cookie would also
        // match subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // The builder has no boolean setter, so secure and httpOnly are applied only when the
        // stored flag is true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
