package com.zenrador.fismobile.fragment.zenvilio

/** Whether the pharmacy search sets the cabinet's first pharmacy or replaces the current one. */
enum class CreationMode { ADD, EDIT }
