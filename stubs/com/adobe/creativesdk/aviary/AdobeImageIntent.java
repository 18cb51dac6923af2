// Stand-in for the image editor SDK's AdobeImageIntent: builds the Intent that opens the
// stand-in editor activity.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

/**
 * Holds the Intent builder for the image editor.
 */
public class AdobeImageIntent {

    /** Extra holding the name of the tool to open at start, if one was chosen. */
    private static final String EXTRA_QUICK_LAUNCH_TOOL = "quick-launch-tool";
    /** Extra holding the "no exit confirmation" setting. */
    private static final String EXTRA_NO_EXIT_CONFIRMATION = "no-exit-confirmation";
    /** Extra holding the "disable user login" setting. */
    private static final String EXTRA_DISABLE_USER_LOGIN = "disable-user-login";

    /**
     * Collects the editor's settings and builds an explicit Intent to AdobeImageEditorActivity.
     */
    public static class Builder {

        private final Intent intent;

        /**
         * Starts an Intent aimed at the editor activity in this app.
         */
        public Builder(Context context) {
            intent = new Intent(context, AdobeImageEditorActivity.class);
        }

        /**
         * Sets the picture to edit as the Intent's data.
         */
        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        /**
         * Records whether leaving the editor skips the confirmation.
         */
        public Builder withNoExitConfirmation(boolean noExitConfirmation) {
            intent.putExtra(EXTRA_NO_EXIT_CONFIRMATION, noExitConfirmation);
            return this;
        }

        /**
         * Records the tool to open at start by its name; the options bundle is not used.
         */
        public Builder quickLaunchTool(ToolsFactory.Tools tool, Bundle options) {
            intent.putExtra(EXTRA_QUICK_LAUNCH_TOOL, tool.name());
            return this;
        }

        /**
         * Records that the editor should not ask the user to log in.
         */
        public Builder disableUserLogin() {
            intent.putExtra(EXTRA_DISABLE_USER_LOGIN, true);
            return this;
        }

        /**
         * Returns the Intent.
         */
        public Intent build() {
            return intent;
        }
    }
}
