package com.b.w.ep.user

/** A part of the user configuration; the code reads none of its fields. */
class HeartBeatConfig
