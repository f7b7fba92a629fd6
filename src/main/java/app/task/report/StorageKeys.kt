/*
 * Holds twenty-eight string keys, each produced once by StringLookup.decode when the object is
 * first initialized and then reused for the rest of the process. None of them is read elsewhere in
 * these files, so what each key stores is set by its callers. @JvmField makes every key a static
 * field that Java code reads directly, without a getter.
 */
package app.task.report

import Decoders.StringLookup

object StorageKeys {
    @JvmField val storageKey01 = StringLookup.decode("", "")
    @JvmField val storageKey02 = StringLookup.decode("", "")
    @JvmField val storageKey03 = StringLookup.decode("", "")
    @JvmField val storageKey04 = StringLookup.decode("", "")
    @JvmField val storageKey05 = StringLookup.decode("", "")
    @JvmField val storageKey06 = StringLookup.decode("", "")
    @JvmField val storageKey07 = StringLookup.decode("", "")
    @JvmField val storageKey08 = StringLookup.decode("", "")
    @JvmField val storageKey09 = StringLookup.decode("", "")
    @JvmField val storageKey10 = StringLookup.decode("", "")
    @JvmField val storageKey11 = StringLookup.decode("", "")
    @JvmField val storageKey12 = StringLookup.decode("", "")
    @JvmField val storageKey13 = StringLookup.decode("", "")
    @JvmField val storageKey14 = StringLookup.decode("", "")
    @JvmField val storageKey15 = StringLookup.decode("", "")
    @JvmField val storageKey16 = StringLookup.decode("", "")
    @JvmField val storageKey17 = StringLookup.decode("", "")
    @JvmField val storageKey18 = StringLookup.decode("", "")
    @JvmField val storageKey19 = StringLookup.decode("", "")
    @JvmField val storageKey20 = StringLookup.decode("", "")
    @JvmField val storageKey21 = StringLookup.decode("", "")
    @JvmField val storageKey22 = StringLookup.decode("", "")
    @JvmField val storageKey23 = StringLookup.decode("", "")
    @JvmField val storageKey24 = StringLookup.decode("", "")
    @JvmField val storageKey25 = StringLookup.decode("", "")
    @JvmField val storageKey26 = StringLookup.decode("", "")
    @JvmField val storageKey27 = StringLookup.decode("", "")
    @JvmField val storageKey28 = StringLookup.decode("", "")
}
