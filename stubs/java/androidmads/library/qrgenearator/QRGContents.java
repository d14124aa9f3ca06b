// Stand-in for QRGenerator's QRGContents (androidmads.library.qrgenearator), written from the
// app's calls: the kinds of content are String constants.
package androidmads.library.qrgenearator;

public final class QRGContents {

    private QRGContents() {
    }

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
