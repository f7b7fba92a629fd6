package sound

typealias SoundUtils = SoundEffects
