/*
 * Declares an empty final class in the video.joinbits package.
 */
package video.joinbits;

public final class App_ComponentTreeDeps {
}
