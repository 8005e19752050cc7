// Stand-in for ACRA's StringFormat: how a report's fields become the request body.
package org.acra.data;

import java.util.Map;

public enum StringFormat {
    /**
     * Only KEY_VALUE_LIST exists here; ACRA also defines JSON.
     */
    KEY_VALUE_LIST("text/plain");

    public final String contentType;

    StringFormat(String contentType) {
        this.contentType = contentType;
    }

    // KEY_VALUE_LIST: one key=value line per field
    public String format(Map<String, String> fields) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            b.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return b.toString();
    }
}
