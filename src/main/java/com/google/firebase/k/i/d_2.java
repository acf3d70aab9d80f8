package com.google.firebase.k.i;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds a configured {@link com.google.firebase.k.a_2} from registered object and value encoders.
 */
public final class d_2 implements com.google.firebase.k.h.b_2 {

    /**
     * Fallback used when a type has no registered encoder. It throws and names the type's
     * canonical class name, so unregistered types fail loudly.
     */
    private static final com.google.firebase.k.d_2<Object> e = (o, context) -> {
        throw new com.google.firebase.k.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    };

    private static final f_2<String> f = (value, context) -> context.c(value);
    private static final f_2<Boolean> g = (value, context) -> context.d(value);
    private static final b_2 h = new b_2();
    private final Map<Class<?>, com.google.firebase.k.d_2<?>> a;
    private final Map<Class<?>, f_2<?>> b;
    private com.google.firebase.k.d_2<Object> c;
    private boolean d;

    public d_2() {
        a = new HashMap<>();
        b = new HashMap<>();
        c = e;
        d = false;

        // The built-in String, Boolean and Date encoders go in as value encoders. A later l call
        // for the same class replaces them.
        m(String.class, f);
        m(Boolean.class, g);
        m(Date.class, h);
    }

    @Override
    public com.google.firebase.k.h.b_2 a(Class type, com.google.firebase.k.d_2 encoder) {
        return l(type, encoder);
    }

    /** Build the configured {@link com.google.firebase.k.a_2}. */
    public com.google.firebase.k.a_2 f() {
        return new com.google.firebase.k.a_2() {
            @Override
            public String a(Object o) {
                StringWriter stringWriter = new StringWriter();
                try {
                    b(o,  stringWriter);
                } catch (IOException ignored) {
                    // writing to a StringWriter does not fail
                }
                return stringWriter.toString();
            }

            @Override
            public void b(Object o, Writer writer) throws IOException {
                // The fields c and d are read each time b runs, not when f builds the encoder. A
                // later h call therefore affects encoders that already exist.
                e_2 objEncoderContext = new e_2(writer, d_2.this.a, d_2.this.b, d_2.this.c, d_2.this.d);
                objEncoderContext.i(o, false);
                // q is reached only if i returns without throwing.
                objEncoderContext.q();
            }
        };
    }

    /** Configure this builder with the given configurator. */
    public d_2 g(com.google.firebase.k.h.a_2 configurator) {
        configurator.a(this);
        return this;
    }

    /** Sets the flag handed to the encoder context on each encode. */
    public d_2 h(boolean ignoreNullValues) {
        this.d = ignoreNullValues;
        return this;
    }

    /** Add or replace the {@link com.google.firebase.k.d_2} used to encode the instances of the given type. */
    public <T> d_2 l(Class<T> clazz, com.google.firebase.k.d_2<? super T> objectEncoder) {
        // A class is kept in at most one of the two maps. Adding an object encoder drops any value
        // encoder for that class, and m does the reverse.
        a.put(clazz, objectEncoder);
        b.remove(clazz);
        return this;
    }

    /** Add or replace the {@link f_2} used to encode the instances of the given type. */
    public <T> d_2 m(Class<T> clazz, f_2<? super T> valueEncoder) {
        b.put(clazz, valueEncoder);
        a.remove(clazz);
        return this;
    }

    /**
     * Writes a Date as a string through the same context call the String encoder uses.
     */
    private static final class b_2 implements f_2<Date> {
        private static final DateFormat a;

        static {
            a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The pattern prints a literal Z. Only this UTC zone setting makes that suffix true;
            // without it, local time would be written with a Z.
            a.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void a(Date date, g_2 objectEncoderContext)
                throws IOException {
            objectEncoderContext.c(a.format(date));
        }
    }
}
