// Stand-in for the image editor SDK's ToolsFactory: only the list of tool names callers choose from.
package com.adobe.creativesdk.aviary.internal.filters;

/**
 * Holds the editor's tool names.
 */
public class ToolsFactory {

    /**
     * The tools the editor can open at start.
     */
    public enum Tools {
        SPLASH, EFFECTS, FOCUS, VIGNETTE, CROP, ORIENTATION
    }
}
