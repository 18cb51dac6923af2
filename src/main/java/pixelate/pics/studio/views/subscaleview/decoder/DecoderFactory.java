/*
 * Declares a factory making a new T, which may fail with instantiation or access exceptions.
 */
package pixelate.pics.studio.views.subscaleview.decoder;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
