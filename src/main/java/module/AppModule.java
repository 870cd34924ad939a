package module;

/**
 * The application's module, handed to AppComponent when the application builds it.
 */
public final class AppModule {
    public final int kind;

    public AppModule(int kind) {
        this.kind = kind;
    }
}
