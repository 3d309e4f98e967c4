/*
 * Ordered, read-only list of share targets, each an enum constant carrying a string resource id
 * for its label.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The share targets the share dialog offers, in order.
 */
public class ShareConfig {

    /**
     * A place a web page can be shared to, with the label the dialog shows.
     */
    public enum Target {
        WEIBO(R.string.web_share_weibo);

        private final int label;

        Target(int label) {
            this.label = label;
        }

        public int getLabel() {
            return label;
        }
    }

    private final List<Target> targets;

    public ShareConfig(Target... targets) {
        // Arrays.asList wraps the varargs array itself, so a caller that passes an array and later
        // changes it changes the targets. Calling with no arguments gives an empty list.
        this.targets = Collections.unmodifiableList(Arrays.asList(targets));
    }

    public List<Target> getTargets() {
        return targets;
    }
}
