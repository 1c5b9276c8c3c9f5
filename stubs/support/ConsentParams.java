// Stand-in for the UMP consent SDK's consent request parameters.
package support;

public final class ConsentParams {

    public final int kind;

    public ConsentParams(int kind) {
        this.kind = kind;
    }
}
