package app.base.ui

/** The configuration a ReceiverHolder is made with; it has no members. */
class Config
