/*
 * serializer() returns the shared FlingDtoSerializer.INSTANCE.
 */
package app.stats;

public final class FlingDtoSerializerHolder {

    public final n7.a_2 serializer() {
        return FlingDtoSerializer.INSTANCE;
    }
}
