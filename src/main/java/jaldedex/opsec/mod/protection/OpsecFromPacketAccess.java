/*
 * The mark can only be set, never cleared; TranslatableContentsMixin supplies these methods on
 * class_2588.
 */
package jaldedex.opsec.mod.protection;

/** Component contents that can be marked as having come from a packet. */
public interface OpsecFromPacketAccess {

    void opsec$setFromPacket();

    boolean opsec$isFromPacket();
}
