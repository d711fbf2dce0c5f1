package at.lorbenex.mobile.oehv.gui;

/** The contact page: the "url" extra (logged-in or anonymous contact URL) in a SimpleWebview. */
public class KontaktWebview extends SimpleWebview {
}
